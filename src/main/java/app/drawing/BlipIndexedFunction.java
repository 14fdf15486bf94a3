/*
 * Reads or inserts one effect child of a blip at a given position, with the child kind and the
 * action fixed by a selector at construction. Each kind gets two selectors: an even one that
 * returns the existing element at the position, and the next odd one that inserts a new element
 * there and returns it. There are fifteen kinds, from fill overlay through clrRepl, so the
 * selectors in use run from 0 to 29.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipIndexedFunction implements Function<Object, Object> {
    /**
     * The blip whose child lists are read or grown; insert selectors change it in place.
     */
    public final CTBlipImpl target;
    /**
     * A selector chosen at construction. It shadows nothing at construction, but inside apply a
     * local with the same name holds the position, and this.index stays the selector.
     */
    public final int index;

    public BlipIndexedFunction(final CTBlipImpl target,
                               final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // The position comes from the argument. A null argument throws NullPointerException on
        // unboxing, and an argument of another type throws ClassCastException.
        final int index = (Integer) o;

        // For example, selector 4 returns the hsl element at the position and selector 5 inserts a
        // new hsl there. Selector 28 reads clrRepl, and 29 or any unlisted value, negatives
        // included, inserts a new clrRepl.
        switch (this.index) {
            case 0:
                return this.target.getFillOverlayArray(index);
            case 1:
                return this.target.insertNewFillOverlay(index);
            case 2:
                return this.target.getBiLevelArray(index);
            case 3:
                return this.target.insertNewBiLevel(index);
            case 4:
                return this.target.getHslArray(index);
            case 5:
                return this.target.insertNewHsl(index);
            case 6:
                return this.target.getTintArray(index);
            case 7:
                return this.target.insertNewTint(index);
            case 8:
                return this.target.getGraysclArray(index);
            case 9:
                return this.target.insertNewGrayscl(index);
            case 10:
                return this.target.getAlphaReplArray(index);
            case 11:
                return this.target.insertNewAlphaRepl(index);
            case 12:
                return this.target.getAlphaInvArray(index);
            case 13:
                return this.target.insertNewAlphaInv(index);
            case 14:
                return this.target.getClrChangeArray(index);
            case 15:
                return this.target.insertNewClrChange(index);
            case 16:
                return this.target.getAlphaModArray(index);
            case 17:
                return this.target.insertNewAlphaMod(index);
            case 18:
                return this.target.getAlphaBiLevelArray(index);
            case 19:
                return this.target.insertNewAlphaBiLevel(index);
            case 20:
                return this.target.getLumArray(index);
            case 21:
                return this.target.insertNewLum(index);
            case 22:
                return this.target.getBlurArray(index);
            case 23:
                return this.target.insertNewBlur(index);
            case 24:
                return this.target.getAlphaFloorArray(index);
            case 25:
                return this.target.insertNewAlphaFloor(index);
            case 26:
                return this.target.getAlphaCeilingArray(index);
            case 27:
                return this.target.insertNewAlphaCeiling(index);
            case 28:
                return this.target.getClrReplArray(index);
            default:
                return this.target.insertNewClrRepl(index);
        }
    }
}
