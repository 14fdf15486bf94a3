/*
 * Deletes the entry at an index from one of twenty-eight color transform arrays of an scRGB color.
 * The selector fixed at construction picks the array, and accept forwards the unboxed index to its
 * remove method. The numbering matches the scRGB size getter, so a caller can read a count and
 * remove with the same selector.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

// Removes the element at an index of the color transform array picked by selector.
public final class ScRgbRemover implements Consumer {
    /**
     * Covers five arrays the scRGB setter cannot reach (hue offset, gray, inverse gamma, gamma and
     * inverse), which shifts the numbers relative to it: red offset is 4 here but 1 there.
     */
    public final int selector;
    public final CTScRgbColorImpl target;

    public ScRgbRemover(CTScRgbColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object v) {
        final var index = (Integer) v;
        var target = this.target;
        switch (selector)
        {
            case 0 -> target.removeRedMod(index);
            case 1 -> target.removeHueOff(index);
            case 2 -> target.removeGray(index);
            case 3 -> target.removeInvGamma(index);
            case 4 -> target.removeRedOff(index);
            case 5 -> target.removeRed(index);
            case 6 -> target.removeLum(index);
            case 7 -> target.removeShade(index);
            case 8 -> target.removeHueMod(index);
            case 9 -> target.removeHue(index);
            case 10 -> target.removeGreenOff(index);
            case 11 -> target.removeGamma(index);
            case 12 -> target.removeBlueOff(index);
            case 13 -> target.removeTint(index);
            case 14 -> target.removeAlphaMod(index);
            case 15 -> target.removeAlpha(index);
            case 16 -> target.removeLumOff(index);
            case 17 -> target.removeGreenMod(index);
            case 18 -> target.removeLumMod(index);
            case 19 -> target.removeGreen(index);
            case 20 -> target.removeSatOff(index);
            case 21 -> target.removeBlueMod(index);
            case 22 -> target.removeSatMod(index);
            case 23 -> target.removeBlue(index);
            case 24 -> target.removeAlphaOff(index);
            case 25 -> target.removeComp(index);
            case 26 -> target.removeSat(index);
            // Selector 27 and every unlisted value, negatives included, remove from the inverse
            // array.
            default -> target.removeInv(index);
        }
    }
}
