/*
 * Reads or inserts one child of an effect container at a given position, with the child kind and
 * the action fixed by a selector at construction. Each of the fifteen kinds takes an even selector
 * to return the existing element and the next odd selector to insert a new one and return it. The
 * kind order matches EffectContainerSizeSupplier: size selector k corresponds to selectors 2k and
 * 2k+1 here.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerIndexedFunction implements Function<Object, Object> {
    /**
     * The container whose child lists are read or extended; insert selectors change it in place.
     */
    public final CTEffectContainerImpl target;
    /**
     * The selector. Inside apply it is reached as this.index, because a local named index holds
     * the position.
     */
    public final int index;

    public EffectContainerIndexedFunction(final CTEffectContainerImpl target,
                                          final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // Unboxing the argument throws NullPointerException on null and ClassCastException on a
        // non-Integer, before the target is touched.
        final int index = (Integer) o;

        // For example, duotone is size selector 11, so 22 reads the duotone at the position and 23
        // inserts a new one there. Selector 28 reads innerShdw, and 29 or any unlisted value
        // inserts a new innerShdw.
        switch (this.index) {
            case 0:
                return this.target.getAlphaInvArray(index);
            case 1:
                return this.target.insertNewAlphaInv(index);
            case 2:
                return this.target.getAlphaReplArray(index);
            case 3:
                return this.target.insertNewAlphaRepl(index);
            case 4:
                return this.target.getAlphaBiLevelArray(index);
            case 5:
                return this.target.insertNewAlphaBiLevel(index);
            case 6:
                return this.target.getAlphaOutsetArray(index);
            case 7:
                return this.target.insertNewAlphaOutset(index);
            case 8:
                return this.target.getFillArray(index);
            case 9:
                return this.target.insertNewFill(index);
            case 10:
                return this.target.getContArray(index);
            case 11:
                return this.target.insertNewCont(index);
            case 12:
                return this.target.getClrChangeArray(index);
            case 13:
                return this.target.insertNewClrChange(index);
            case 14:
                return this.target.getPrstShdwArray(index);
            case 15:
                return this.target.insertNewPrstShdw(index);
            case 16:
                return this.target.getAlphaCeilingArray(index);
            case 17:
                return this.target.insertNewAlphaCeiling(index);
            case 18:
                return this.target.getGlowArray(index);
            case 19:
                return this.target.insertNewGlow(index);
            case 20:
                return this.target.getFillOverlayArray(index);
            case 21:
                return this.target.insertNewFillOverlay(index);
            case 22:
                return this.target.getDuotoneArray(index);
            case 23:
                return this.target.insertNewDuotone(index);
            case 24:
                return this.target.getAlphaModFixArray(index);
            case 25:
                return this.target.insertNewAlphaModFix(index);
            case 26:
                return this.target.getBiLevelArray(index);
            case 27:
                return this.target.insertNewBiLevel(index);
            case 28:
                return this.target.getInnerShdwArray(index);
            default:
                return this.target.insertNewInnerShdw(index);
        }
    }
}
