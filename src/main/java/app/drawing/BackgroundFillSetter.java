/*
 * Replaces one fill element of a CTBackgroundFillStyleListImpl by position, as a BiConsumer of the
 * position and the new fill. Each index here names a single kind, so setter index k matches
 * accessor indices 2k and 2k+1. For example, 2 sets the blip fill that BackgroundFillAccessor
 * reads with 4.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/** Sets the fill at the given position; {@code index} selects which fill list. */
public final class BackgroundFillSetter implements BiConsumer {
    public final int index;
    public final CTBackgroundFillStyleListImpl target;

    public BackgroundFillSetter(CTBackgroundFillStyleListImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object arg2) {
        // The position must be a non-null Integer, or unboxing throws before any change.
        int arg = (Integer) o;
        switch (index) {
            // The value is cast to the kind's type before the call, so a fill of the wrong kind
            // throws ClassCastException and leaves the list as it was.
            case 0 -> target.setGradFillArray(arg, (CTGradientFillProperties) arg2);
            case 1 -> target.setGrpFillArray(arg, (CTGroupFillProperties) arg2);
            case 2 -> target.setBlipFillArray(arg, (CTBlipFillProperties) arg2);
            case 3 -> target.setNoFillArray(arg, (CTNoFillProperties) arg2);
            case 4 -> target.setSolidFillArray(arg, (CTSolidColorFillProperties) arg2);
            // Any index outside 0 to 4, including negatives, sets a pattern fill.
            default -> target.setPattFillArray(arg, (CTPatternFillProperties) arg2);
        }
    }
}
