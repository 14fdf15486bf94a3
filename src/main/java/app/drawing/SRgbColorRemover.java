/*
 * Deletes one child element of a CTSRgbColorImpl by position, as a Consumer of the position. The
 * index chosen at construction selects one of twenty-eight element lists, numbered exactly as in
 * SRgbColorSizer. A sizer and a remover built with equal indices therefore address the same list:
 * with 7, both work on hue elements, and the sizer's count bounds the positions this remover can
 * take.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

/** Removes the child element at the given position; {@code index} selects which element list. */
public final class SRgbColorRemover implements Consumer {
    public final int index;
    public final CTSRgbColorImpl target;

    public SRgbColorRemover(CTSRgbColorImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Unboxing throws on a null or non-Integer position, so nothing is removed.
        int arg = (Integer) o;
        switch (index) {
            case 0 -> target.removeRedOff(arg);
            case 1 -> target.removeLumOff(arg);
            case 2 -> target.removeLumMod(arg);
            case 3 -> target.removeSat(arg);
            case 4 -> target.removeGray(arg);
            case 5 -> target.removeGreenOff(arg);
            case 6 -> target.removeLum(arg);
            case 7 -> target.removeHue(arg);
            case 8 -> target.removeComp(arg);
            case 9 -> target.removeGreenMod(arg);
            case 10 -> target.removeHueMod(arg);
            case 11 -> target.removeRedMod(arg);
            case 12 -> target.removeAlphaMod(arg);
            case 13 -> target.removeGreen(arg);
            case 14 -> target.removeInvGamma(arg);
            case 15 -> target.removeHueOff(arg);
            case 16 -> target.removeSatMod(arg);
            case 17 -> target.removeInv(arg);
            case 18 -> target.removeGamma(arg);
            case 19 -> target.removeBlue(arg);
            case 20 -> target.removeBlueOff(arg);
            case 21 -> target.removeBlueMod(arg);
            case 22 -> target.removeSatOff(arg);
            case 23 -> target.removeAlpha(arg);
            case 24 -> target.removeRed(arg);
            case 25 -> target.removeShade(arg);
            case 26 -> target.removeTint(arg);
            // Index 27 and any value outside 0 to 26 remove an alphaOff element.
            default -> target.removeAlphaOff(arg);
        }
    }
}
