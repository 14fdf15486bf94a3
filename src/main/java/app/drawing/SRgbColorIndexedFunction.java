/*
 * Reads or inserts one colour transform child of an sRGB colour at a given position, with the
 * child kind and the action fixed by a selector at construction. Each of the thirteen kinds uses
 * an even selector to return the existing element and the next odd selector to insert a new one
 * and return it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorIndexedFunction implements Function<Object, Object> {
    public final CTSRgbColorImpl target;
    /**
     * The selector. In apply the local named index is the position, so the selector is reached
     * through this.index.
     */
    public final int index;

    public SRgbColorIndexedFunction(final CTSRgbColorImpl target,
                                    final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer one, before the colour is touched.
        final int index = (Integer) o;

        // For example, 16 reads the alpha at the position and 17 inserts a new alpha there.
        // Selector 24 reads alphaOff, and 25 or any unlisted value, negatives included, inserts
        // alphaOff.
        switch (this.index) {
            case 0:
                return this.target.getHueOffArray(index);
            case 1:
                return this.target.insertNewHueOff(index);
            case 2:
                return this.target.getSatModArray(index);
            case 3:
                return this.target.insertNewSatMod(index);
            case 4:
                return this.target.getInvArray(index);
            case 5:
                return this.target.insertNewInv(index);
            case 6:
                return this.target.getGammaArray(index);
            case 7:
                return this.target.insertNewGamma(index);
            case 8:
                return this.target.getBlueArray(index);
            case 9:
                return this.target.insertNewBlue(index);
            case 10:
                return this.target.getBlueOffArray(index);
            case 11:
                return this.target.insertNewBlueOff(index);
            case 12:
                return this.target.getBlueModArray(index);
            case 13:
                return this.target.insertNewBlueMod(index);
            case 14:
                return this.target.getSatOffArray(index);
            case 15:
                return this.target.insertNewSatOff(index);
            case 16:
                return this.target.getAlphaArray(index);
            case 17:
                return this.target.insertNewAlpha(index);
            case 18:
                return this.target.getRedArray(index);
            case 19:
                return this.target.insertNewRed(index);
            case 20:
                return this.target.getShadeArray(index);
            case 21:
                return this.target.insertNewShade(index);
            case 22:
                return this.target.getTintArray(index);
            case 23:
                return this.target.insertNewTint(index);
            case 24:
                return this.target.getAlphaOffArray(index);
            default:
                return this.target.insertNewAlphaOff(index);
        }
    }
}
