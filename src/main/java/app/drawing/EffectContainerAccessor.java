/*
 * Wraps one effect container and one fixed selector as a Function, so a caller can read or create
 * an effect child by index without naming the effect kind. Each apply call unboxes the index and
 * dispatches on selector to the matching get-array or insert-new method of the container. The
 * selector chosen at construction therefore decides both the effect kind and whether the call
 * reads or inserts.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

// Even selectors get the effect at an index, odd ones insert a new effect there.
public final class EffectContainerAccessor implements Function {
    /**
     * Pairs run 0–1 gray scale, 2–3 blend, and so on up to 28–29 for hsl; any value outside 0–28
     * falls to the hsl insert.
     */
    public final int selector;
    public final CTEffectContainerImpl target;

    public EffectContainerAccessor(CTEffectContainerImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // A null argument fails when it is unboxed for the library call, and a non-Integer
        // argument throws ClassCastException here.
        final var index = (Integer) i;
        final var target = this.target;
        return switch (selector)
        {
            case 0 -> target.getGraysclArray(index);
            case 1 -> target.insertNewGrayscl(index);
            case 2 -> target.getBlendArray(index);
            case 3 -> target.insertNewBlend(index);
            case 4 -> target.getAlphaModArray(index);
            case 5 -> target.insertNewAlphaMod(index);
            case 6 -> target.getRelOffArray(index);
            case 7 -> target.insertNewRelOff(index);
            case 8 -> target.getBlurArray(index);
            case 9 -> target.insertNewBlur(index);
            case 10 -> target.getOuterShdwArray(index);
            case 11 -> target.insertNewOuterShdw(index);
            case 12 -> target.getLumArray(index);
            case 13 -> target.insertNewLum(index);
            case 14 -> target.getClrReplArray(index);
            case 15 -> target.insertNewClrRepl(index);
            case 16 -> target.getEffectArray(index);
            case 17 -> target.insertNewEffect(index);
            case 18 -> target.getSoftEdgeArray(index);
            case 19 -> target.insertNewSoftEdge(index);
            case 20 -> target.getTintArray(index);
            case 21 -> target.insertNewTint(index);
            case 22 -> target.getAlphaFloorArray(index);
            case 23 -> target.insertNewAlphaFloor(index);
            case 24 -> target.getReflectionArray(index);
            case 25 -> target.insertNewReflection(index);
            case 26 -> target.getXfrmArray(index);
            case 27 -> target.insertNewXfrm(index);
            case 28 -> target.getHslArray(index);
            // Catches 29 and every other unlisted value, negatives included, so a stray selector
            // inserts an hsl element rather than failing.
            default -> target.insertNewHsl(index);
        };
    }
}
