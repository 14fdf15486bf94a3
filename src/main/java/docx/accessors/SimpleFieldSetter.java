/*
 * Replaces an indexed child of a simple-field element in one of four lists picked by the selector
 * fixed at construction. accept unboxes the index and casts the value to the type the chosen
 * setter takes.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSetter implements BiConsumer {
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldSetter(final CTSimpleFieldImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object xmlObj) {
        final int i = (int) index;
        switch (selector) {
            case 0: target.setCustomXmlArray(i, (CTCustomXmlRun) xmlObj); return;
            case 1: target.setDirArray(i, (CTDirContentRun) xmlObj); return;
            case 2: target.setCommentRangeStartArray(i, (CTMarkupRange) xmlObj); return;
            // Selector 3 and any value outside 0 to 2 write to the subDoc list and need a CTRel;
            // any other value type throws ClassCastException.
            default: target.setSubDocArray(i, (CTRel) xmlObj);
        }
    }
}
