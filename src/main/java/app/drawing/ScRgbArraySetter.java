/*
 * Replaces an entry in one of the repeated color transform arrays of an scRGB color, with the
 * array chosen by a selector fixed at construction. accept unboxes the index, casts the element to
 * the value type that array takes, and forwards both to the matching setter. Only twenty-three
 * arrays are reachable here: hue offset, gray, gamma, inverse gamma and inverse have no case.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

// Sets the element at an index of the color transform array picked by selector.
public final class ScRgbArraySetter implements BiConsumer {
    /**
     * The numbering differs from the scRGB remover and size getter. Here 1 is red offset and 2 is
     * red, while there 1 is hue offset and 4 is red offset, so a selector cannot be shared between
     * them.
     */
    public final int selector;
    public final CTScRgbColorImpl target;

    public ScRgbArraySetter(CTScRgbColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object v, Object element) {
        final var index = (Integer) v;
        var target = this.target;
        switch (selector)
        {
            // Each branch casts to the type its array expects, for example CTPercentage for the
            // red, green, blue, lum and sat families and CTPositiveFixedPercentage for shade, tint
            // and alpha. A mismatched element throws ClassCastException before the setter runs.
            case 0 -> target.setRedModArray(index, (CTPercentage) element);
            case 1 -> target.setRedOffArray(index, (CTPercentage) element);
            case 2 -> target.setRedArray(index, (CTPercentage) element);
            case 3 -> target.setLumArray(index, (CTPercentage) element);
            case 4 -> target.setShadeArray(index, (CTPositiveFixedPercentage) element);
            case 5 -> target.setHueModArray(index, (CTPositivePercentage) element);
            case 6 -> target.setHueArray(index, (CTPositiveFixedAngle) element);
            case 7 -> target.setGreenOffArray(index, (CTPercentage) element);
            case 8 -> target.setBlueOffArray(index, (CTPercentage) element);
            case 9 -> target.setTintArray(index, (CTPositiveFixedPercentage) element);
            case 10 -> target.setAlphaModArray(index, (CTPositivePercentage) element);
            case 11 -> target.setAlphaArray(index, (CTPositiveFixedPercentage) element);
            case 12 -> target.setLumOffArray(index, (CTPercentage) element);
            case 13 -> target.setGreenModArray(index, (CTPercentage) element);
            case 14 -> target.setLumModArray(index, (CTPercentage) element);
            case 15 -> target.setGreenArray(index, (CTPercentage) element);
            case 16 -> target.setSatOffArray(index, (CTPercentage) element);
            case 17 -> target.setBlueModArray(index, (CTPercentage) element);
            case 18 -> target.setSatModArray(index, (CTPercentage) element);
            case 19 -> target.setBlueArray(index, (CTPercentage) element);
            case 20 -> target.setAlphaOffArray(index, (CTFixedPercentage) element);
            case 21 -> target.setCompArray(index, (CTComplementTransform) element);
            // Selector 22 and every unlisted value set a sat entry.
            default -> target.setSatArray(index, (CTPercentage) element);
        }
    }
}
