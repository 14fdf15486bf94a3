/*
 * Deletes one color element of a CTDuotoneEffectImpl by position, as a Consumer of the position.
 * Index k names the same kind as accessor indices 2k and 2k+1, so 3 removes scheme colors.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

/** Removes the color at the given position; {@code index} selects which color list. */
public final class DuotoneColorRemover implements Consumer {
    public final int index;
    public final CTDuotoneEffectImpl target;

    public DuotoneColorRemover(CTDuotoneEffectImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int arg = (Integer) o;
        switch (index) {
            case 0 -> target.removeSysClr(arg);
            case 1 -> target.removeScrgbClr(arg);
            case 2 -> target.removeSrgbClr(arg);
            case 3 -> target.removeSchemeClr(arg);
            case 4 -> target.removeHslClr(arg);
            // Values outside 0 to 4 all remove preset colors.
            default -> target.removePrstClr(arg);
        }
    }
}
