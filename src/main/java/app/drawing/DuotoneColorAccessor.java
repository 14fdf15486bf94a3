/*
 * Reads or creates one color element of a CTDuotoneEffectImpl by position, as a Function that
 * returns that element. The fixed index selects one of six color kinds and the operation: even
 * values read with the get method, odd values insert a new element at the position.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

/** Gets or inserts a color at the given position; {@code index} selects color kind and operation. */
public final class DuotoneColorAccessor implements Function {
    public final int index;
    public final CTDuotoneEffectImpl target;

    public DuotoneColorAccessor(CTDuotoneEffectImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // A null or non-Integer argument throws here.
        int arg = (Integer) o;
        // Example: 6 reads a scheme color and 7 inserts one; 11 and every value outside 0 to 10
        // insert a preset color.
        return switch (index) {
            case 0 -> target.getSysClrArray(arg);
            case 1 -> target.insertNewSysClr(arg);
            case 2 -> target.getScrgbClrArray(arg);
            case 3 -> target.insertNewScrgbClr(arg);
            case 4 -> target.getSrgbClrArray(arg);
            case 5 -> target.insertNewSrgbClr(arg);
            case 6 -> target.getSchemeClrArray(arg);
            case 7 -> target.insertNewSchemeClr(arg);
            case 8 -> target.getHslClrArray(arg);
            case 9 -> target.insertNewHslClr(arg);
            case 10 -> target.getPrstClrArray(arg);
            default -> target.insertNewPrstClr(arg);
        };
    }
}
