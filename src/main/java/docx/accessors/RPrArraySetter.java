/*
 * Replaces the child at a given index in one of seven repeating run-property child lists, chosen
 * by the selector fixed at construction. accept unboxes the index, casts the value to the type the
 * chosen setter takes, and calls that setter.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrArraySetter implements BiConsumer {
    public final int selector;
    public final CTRPrImpl target;

    public RPrArraySetter(final CTRPrImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object xmlObj) {
        final int i = (int) index;
        switch (selector) {
            // The cast of xmlObj happens inside each branch, so a value of the wrong type, such as
            // a CTColor with selector 0, throws ClassCastException before the target changes.
            // Selectors 0, 2 and 4 all take CTOnOff, so the value's type alone does not show which
            // list is meant.
            case 0: target.setRtlArray(i, (CTOnOff) xmlObj); return;
            case 1: target.setColorArray(i, (CTColor) xmlObj); return;
            case 2: target.setSmallCapsArray(i, (CTOnOff) xmlObj); return;
            case 3: target.setSzArray(i, (CTHpsMeasure) xmlObj); return;
            case 4: target.setWebHiddenArray(i, (CTOnOff) xmlObj); return;
            case 5: target.setWArray(i, (CTTextScale) xmlObj); return;
            // Selector 6 and any other unlisted value write to the bdr list.
            default: target.setBdrArray(i, (CTBorder) xmlObj);
        }
    }
}
