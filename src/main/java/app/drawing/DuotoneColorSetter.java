/*
 * Replaces one color element of a CTDuotoneEffectImpl by position, as a BiConsumer of the position
 * and the new color. Its index order matches DuotoneColorRemover, so a given value addresses the
 * same color list in both classes.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

/** Sets the color at the given position; {@code index} selects which color list. */
public final class DuotoneColorSetter implements BiConsumer {
    public final int index;
    public final CTDuotoneEffectImpl target;

    public DuotoneColorSetter(CTDuotoneEffectImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object arg2) {
        // The position must be a non-null Integer, or unboxing throws before anything is set.
        int arg = (Integer) o;
        switch (index) {
            // Each branch casts the value to its kind's color type before calling, so a mismatched
            // color throws ClassCastException and nothing changes.
            case 0 -> target.setSysClrArray(arg, (CTSystemColor) arg2);
            case 1 -> target.setScrgbClrArray(arg, (CTScRgbColor) arg2);
            case 2 -> target.setSrgbClrArray(arg, (CTSRgbColor) arg2);
            case 3 -> target.setSchemeClrArray(arg, (CTSchemeColor) arg2);
            case 4 -> target.setHslClrArray(arg, (CTHslColor) arg2);
            // Any index other than 0 to 4 treats the value as a preset color.
            default -> target.setPrstClrArray(arg, (CTPresetColor) arg2);
        }
    }
}
