/*
 * Sets one run formatting property, by position in its array, on the original run properties, as a
 * raw BiConsumer of index and value. The constructor fixes the target and the property case.
 * Accept casts both arguments and calls the matching XMLBeans setter.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalArraySetter implements BiConsumer {

    // Selects which property array is set
    public final int caseIndex;

    public final CTRPrOriginalImpl rPrOriginal;

    public RPrOriginalArraySetter(CTRPrOriginalImpl rPrOriginal, int caseIndex) {
        this.caseIndex = caseIndex;
        this.rPrOriginal = rPrOriginal;
    }

    @Override
    public final void accept(Object i, Object value) {
        // Cases 1, 2, 3, 5 and the default all take a CTOnOff, so caseIndex and not the value type
        // picks the property; any number outside 0 to 5 sets the oMath property.
        switch(caseIndex) {
            case 0 -> rPrOriginal.setRFontsArray((int) i, (CTFonts) value);
            case 1 -> rPrOriginal.setSpecVanishArray((int) i, (CTOnOff) value);
            case 2 -> rPrOriginal.setRtlArray((int) i, (CTOnOff) value);
            case 3 -> rPrOriginal.setDstrikeArray((int) i, (CTOnOff) value);
            case 4 -> rPrOriginal.setWArray((int) i, (CTTextScale) value);
            case 5 -> rPrOriginal.setOutlineArray((int) i, (CTOnOff) value);
            default -> rPrOriginal.setOMathArray((int) i, (CTOnOff) value);
        };
    }

}
