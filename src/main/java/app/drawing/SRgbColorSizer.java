/*
 * Reports the length of one child element list of a CTSRgbColorImpl as a Supplier. Its index order
 * matches SRgbColorRemover branch for branch, so one index value can drive both counting and
 * removal of the same list.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

/** Supplies the size of the child element list selected by {@code index}. */
public final class SRgbColorSizer implements Supplier {
    public final int index;
    public final CTSRgbColorImpl target;

    public SRgbColorSizer(CTSRgbColorImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each branch yields an int, which get returns boxed as an Integer, so callers cast the
        // Object result back, for example (Integer) sizer.get().
        return switch (index) {
            // Example: index 0 counts redOff elements, 24 counts red and 26 counts tint.
            case 0 -> target.sizeOfRedOffArray();
            case 1 -> target.sizeOfLumOffArray();
            case 2 -> target.sizeOfLumModArray();
            case 3 -> target.sizeOfSatArray();
            case 4 -> target.sizeOfGrayArray();
            case 5 -> target.sizeOfGreenOffArray();
            case 6 -> target.sizeOfLumArray();
            case 7 -> target.sizeOfHueArray();
            case 8 -> target.sizeOfCompArray();
            case 9 -> target.sizeOfGreenModArray();
            case 10 -> target.sizeOfHueModArray();
            case 11 -> target.sizeOfRedModArray();
            case 12 -> target.sizeOfAlphaModArray();
            case 13 -> target.sizeOfGreenArray();
            case 14 -> target.sizeOfInvGammaArray();
            case 15 -> target.sizeOfHueOffArray();
            case 16 -> target.sizeOfSatModArray();
            case 17 -> target.sizeOfInvArray();
            case 18 -> target.sizeOfGammaArray();
            case 19 -> target.sizeOfBlueArray();
            case 20 -> target.sizeOfBlueOffArray();
            case 21 -> target.sizeOfBlueModArray();
            case 22 -> target.sizeOfSatOffArray();
            case 23 -> target.sizeOfAlphaArray();
            case 24 -> target.sizeOfRedArray();
            case 25 -> target.sizeOfShadeArray();
            case 26 -> target.sizeOfTintArray();
            // 27 and any value outside 0 to 26 count alphaOff elements, so an index out of range
            // yields an ordinary count rather than an error.
            default -> target.sizeOfAlphaOffArray();
        };
    }
}
