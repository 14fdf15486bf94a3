/*
 * Deletes one child effect element of a CTEffectContainerImpl by position, as a Consumer of that
 * position. The index fixed at construction chooses among thirty effect lists, and each branch
 * calls that list's remove method with the position. One instance serves exactly one list, so
 * removing several kinds needs one instance per index.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

/** Removes the effect at the given position; {@code index} selects which effect list. */
public final class EffectContainerRemover implements Consumer {
    public final int index;
    public final CTEffectContainerImpl target;

    public EffectContainerRemover(CTEffectContainerImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Unboxing throws on a null or non-Integer position before any removal.
        int arg = (Integer) o;
        // The numbering follows no alphabetical or grouped order, so look a value up in this
        // switch: for example, 9 removes a glow and 19 a blur.
        switch (index) {
            case 0 -> target.removeAlphaInv(arg);
            case 1 -> target.removeAlphaRepl(arg);
            case 2 -> target.removeAlphaBiLevel(arg);
            case 3 -> target.removeAlphaOutset(arg);
            case 4 -> target.removeFill(arg);
            case 5 -> target.removeCont(arg);
            case 6 -> target.removeClrChange(arg);
            case 7 -> target.removePrstShdw(arg);
            case 8 -> target.removeAlphaCeiling(arg);
            case 9 -> target.removeGlow(arg);
            case 10 -> target.removeFillOverlay(arg);
            case 11 -> target.removeDuotone(arg);
            case 12 -> target.removeAlphaModFix(arg);
            case 13 -> target.removeBiLevel(arg);
            case 14 -> target.removeInnerShdw(arg);
            case 15 -> target.removeGrayscl(arg);
            case 16 -> target.removeBlend(arg);
            case 17 -> target.removeAlphaMod(arg);
            case 18 -> target.removeRelOff(arg);
            case 19 -> target.removeBlur(arg);
            case 20 -> target.removeOuterShdw(arg);
            case 21 -> target.removeLum(arg);
            case 22 -> target.removeClrRepl(arg);
            case 23 -> target.removeEffect(arg);
            case 24 -> target.removeSoftEdge(arg);
            case 25 -> target.removeTint(arg);
            case 26 -> target.removeAlphaFloor(arg);
            case 27 -> target.removeReflection(arg);
            case 28 -> target.removeXfrm(arg);
            // Index 29 and any value outside 0 to 28, negatives included, remove an hsl element.
            default -> target.removeHsl(arg);
        }
    }
}
