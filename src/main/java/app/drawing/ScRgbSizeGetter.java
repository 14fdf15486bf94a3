/*
 * Reports how many entries one of the twenty-eight color transform arrays of an scRGB color holds,
 * returned as a boxed Integer. Its selector numbering is the same as the scRGB remover's, so a
 * count read here bounds the indexes valid for a removal with the same selector.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

// Returns the size of the color transform array picked by selector.
public final class ScRgbSizeGetter implements Supplier {
    /**
     * This selector is not interchangeable with the setter's: 3 here counts inverse gamma, while 3
     * in the setter writes lum.
     */
    public final int selector;
    public final CTScRgbColorImpl target;

    public ScRgbSizeGetter(CTScRgbColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        var target = this.target;
        return switch (selector)
        {
            case 0 -> target.sizeOfRedModArray();
            case 1 -> target.sizeOfHueOffArray();
            case 2 -> target.sizeOfGrayArray();
            case 3 -> target.sizeOfInvGammaArray();
            case 4 -> target.sizeOfRedOffArray();
            case 5 -> target.sizeOfRedArray();
            case 6 -> target.sizeOfLumArray();
            case 7 -> target.sizeOfShadeArray();
            case 8 -> target.sizeOfHueModArray();
            case 9 -> target.sizeOfHueArray();
            case 10 -> target.sizeOfGreenOffArray();
            case 11 -> target.sizeOfGammaArray();
            case 12 -> target.sizeOfBlueOffArray();
            case 13 -> target.sizeOfTintArray();
            case 14 -> target.sizeOfAlphaModArray();
            case 15 -> target.sizeOfAlphaArray();
            case 16 -> target.sizeOfLumOffArray();
            case 17 -> target.sizeOfGreenModArray();
            case 18 -> target.sizeOfLumModArray();
            case 19 -> target.sizeOfGreenArray();
            case 20 -> target.sizeOfSatOffArray();
            case 21 -> target.sizeOfBlueModArray();
            case 22 -> target.sizeOfSatModArray();
            case 23 -> target.sizeOfBlueArray();
            case 24 -> target.sizeOfAlphaOffArray();
            case 25 -> target.sizeOfCompArray();
            case 26 -> target.sizeOfSatArray();
            // 27 and any value outside 0–26 count the inverse array; an empty array yields 0.
            default -> target.sizeOfInvArray();
        };
    }
}
