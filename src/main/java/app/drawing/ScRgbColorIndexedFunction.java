/*
 * Reads or inserts one transform child of an scRGB colour at a given position, with the child kind
 * and the action fixed by a selector at construction. Each of the fifteen kinds uses an even
 * selector to return the existing element and the next odd one to insert a new element of that
 * kind and return it. This kind order differs from SRgbColorIndexedFunction, so selectors cannot
 * be carried between the two.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbColorIndexedFunction implements Function<Object, Object> {
    public final CTScRgbColorImpl target;
    /**
     * The selector. Inside apply a local of the same name holds the position, so the selector is
     * read as this.index.
     */
    public final int index;

    public ScRgbColorIndexedFunction(final CTScRgbColorImpl target,
                                     final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null or non-Integer argument fails on this unboxing, so nothing is read or inserted.
        final int index = (Integer) o;

        // For example, hueOff is selector 2 here but 0 in SRgbColorIndexedFunction, and selector 3
        // inserts it. Selector 28 reads alphaMod, and 29 or any unlisted value inserts a new
        // alphaMod.
        switch (this.index) {
            case 0:
                return this.target.getRedModArray(index);
            case 1:
                return this.target.insertNewRedMod(index);
            case 2:
                return this.target.getHueOffArray(index);
            case 3:
                return this.target.insertNewHueOff(index);
            case 4:
                return this.target.getGrayArray(index);
            case 5:
                return this.target.insertNewGray(index);
            case 6:
                return this.target.getInvGammaArray(index);
            case 7:
                return this.target.insertNewInvGamma(index);
            case 8:
                return this.target.getRedOffArray(index);
            case 9:
                return this.target.insertNewRedOff(index);
            case 10:
                return this.target.getRedArray(index);
            case 11:
                return this.target.insertNewRed(index);
            case 12:
                return this.target.getLumArray(index);
            case 13:
                return this.target.insertNewLum(index);
            case 14:
                return this.target.getShadeArray(index);
            case 15:
                return this.target.insertNewShade(index);
            case 16:
                return this.target.getHueModArray(index);
            case 17:
                return this.target.insertNewHueMod(index);
            case 18:
                return this.target.getHueArray(index);
            case 19:
                return this.target.insertNewHue(index);
            case 20:
                return this.target.getGreenOffArray(index);
            case 21:
                return this.target.insertNewGreenOff(index);
            case 22:
                return this.target.getGammaArray(index);
            case 23:
                return this.target.insertNewGamma(index);
            case 24:
                return this.target.getBlueOffArray(index);
            case 25:
                return this.target.insertNewBlueOff(index);
            case 26:
                return this.target.getTintArray(index);
            case 27:
                return this.target.insertNewTint(index);
            case 28:
                return this.target.getAlphaModArray(index);
            default:
                return this.target.insertNewAlphaMod(index);
        }
    }
}
