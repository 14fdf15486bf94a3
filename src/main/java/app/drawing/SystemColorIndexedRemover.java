/*
 * Removes one colour transform child of a system colour at a given position. The constructor fixes
 * which of twenty-eight repeated child lists is targeted, and each accept call supplies the
 * position. The numbering matches SystemColorSizeSupplier, so the count read there with selector k
 * gives the valid positions for selector k here. Removing at the position shifts later elements
 * down, so removing several elements from high positions to low keeps the remaining positions
 * valid.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorIndexedRemover implements Consumer<Object> {
    /**
     * The colour whose child lists shrink; every accept call changes it in place.
     */
    public final CTSystemColorImpl target;
    /**
     * A list selector. Inside accept a local with the same name holds the position, so the
     * selector is read as this.index.
     */
    public final int index;

    public SystemColorIndexedRemover(final CTSystemColorImpl target,
                                     final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer,
        // before any element is removed.
        final int index = (Integer) o;

        // For example, selector 17 removes a tint and selector 22 removes an alphaMod. Selector 26
        // removes gamma, and any value outside 0 to 26, negatives included, removes from the lum
        // list.
        switch (this.index) {
            case 0:
                this.target.removeAlpha(index);
                break;
            case 1:
                this.target.removeInvGamma(index);
                break;
            case 2:
                this.target.removeGray(index);
                break;
            case 3:
                this.target.removeHueMod(index);
                break;
            case 4:
                this.target.removeInv(index);
                break;
            case 5:
                this.target.removeRedMod(index);
                break;
            case 6:
                this.target.removeComp(index);
                break;
            case 7:
                this.target.removeHueOff(index);
                break;
            case 8:
                this.target.removeBlueOff(index);
                break;
            case 9:
                this.target.removeGreenMod(index);
                break;
            case 10:
                this.target.removeHue(index);
                break;
            case 11:
                this.target.removeLumMod(index);
                break;
            case 12:
                this.target.removeSatOff(index);
                break;
            case 13:
                this.target.removeSat(index);
                break;
            case 14:
                this.target.removeLumOff(index);
                break;
            case 15:
                this.target.removeGreen(index);
                break;
            case 16:
                this.target.removeRed(index);
                break;
            case 17:
                this.target.removeTint(index);
                break;
            case 18:
                this.target.removeBlueMod(index);
                break;
            case 19:
                this.target.removeAlphaOff(index);
                break;
            case 20:
                this.target.removeBlue(index);
                break;
            case 21:
                this.target.removeSatMod(index);
                break;
            case 22:
                this.target.removeAlphaMod(index);
                break;
            case 23:
                this.target.removeRedOff(index);
                break;
            case 24:
                this.target.removeGreenOff(index);
                break;
            case 25:
                this.target.removeShade(index);
                break;
            case 26:
                this.target.removeGamma(index);
                break;
            default:
                this.target.removeLum(index);
                break;
        }
    }
}
