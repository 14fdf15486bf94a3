/*
 * Replaces one color transform child of a CTSystemColorImpl by position, as a BiConsumer of the
 * position and the new element. The fixed index chooses among twenty-three transform lists in an
 * order of its own. Each branch casts the value to the type that list holds before calling its set
 * method.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

/** Sets the color transform at the given position; {@code index} selects which transform list. */
public final class SystemColorSetter implements BiConsumer {
    public final int index;
    public final CTSystemColorImpl target;

    public SystemColorSetter(CTSystemColorImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object arg2) {
        // The position must be a non-null Integer, or unboxing throws before anything is set.
        int arg = (Integer) o;
        switch (index) {
            // Types differ by list. Alpha, tint and shade take CTPositiveFixedPercentage; hueMod
            // and alphaMod take CTPositivePercentage; hue takes CTPositiveFixedAngle, comp takes
            // CTComplementTransform and alphaOff takes CTFixedPercentage; the rest take
            // CTPercentage. A value of another type throws ClassCastException before the target
            // changes.
            case 0 -> target.setAlphaArray(arg, (CTPositiveFixedPercentage) arg2);
            case 1 -> target.setHueModArray(arg, (CTPositivePercentage) arg2);
            case 2 -> target.setRedModArray(arg, (CTPercentage) arg2);
            // Example: index 3 needs a CTComplementTransform, while the neighbouring 2 and 4 both
            // take CTPercentage.
            case 3 -> target.setCompArray(arg, (CTComplementTransform) arg2);
            case 4 -> target.setBlueOffArray(arg, (CTPercentage) arg2);
            case 5 -> target.setGreenModArray(arg, (CTPercentage) arg2);
            case 6 -> target.setHueArray(arg, (CTPositiveFixedAngle) arg2);
            case 7 -> target.setLumModArray(arg, (CTPercentage) arg2);
            case 8 -> target.setSatOffArray(arg, (CTPercentage) arg2);
            case 9 -> target.setSatArray(arg, (CTPercentage) arg2);
            case 10 -> target.setLumOffArray(arg, (CTPercentage) arg2);
            case 11 -> target.setGreenArray(arg, (CTPercentage) arg2);
            case 12 -> target.setRedArray(arg, (CTPercentage) arg2);
            case 13 -> target.setTintArray(arg, (CTPositiveFixedPercentage) arg2);
            case 14 -> target.setBlueModArray(arg, (CTPercentage) arg2);
            case 15 -> target.setAlphaOffArray(arg, (CTFixedPercentage) arg2);
            case 16 -> target.setBlueArray(arg, (CTPercentage) arg2);
            case 17 -> target.setSatModArray(arg, (CTPercentage) arg2);
            case 18 -> target.setAlphaModArray(arg, (CTPositivePercentage) arg2);
            case 19 -> target.setRedOffArray(arg, (CTPercentage) arg2);
            case 20 -> target.setGreenOffArray(arg, (CTPercentage) arg2);
            case 21 -> target.setShadeArray(arg, (CTPositiveFixedPercentage) arg2);
            // 22 and any value outside 0 to 21 set a lum element, so the value is then cast to
            // CTPercentage.
            default -> target.setLumArray(arg, (CTPercentage) arg2);
        }
    }
}
