/*
 * Counts the children of one kind in an effect container, with the kind picked by a selector fixed
 * at construction. It covers thirty kinds. Selectors 0 to 14 follow the kind order of
 * EffectContainerIndexedFunction, so the count for selector k bounds the positions valid for read
 * selector 2k there.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeSupplier implements Supplier<Object> {
    public final CTEffectContainerImpl target;
    /**
     * Selectors 15 onward, from grayscl to hsl, have no counterpart in
     * EffectContainerIndexedFunction. Any value outside 0 to 28, negatives included, counts hsl.
     */
    public final int index;

    public EffectContainerSizeSupplier(final CTEffectContainerImpl target,
                                       final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object get() {
        // For example, selector 5 counts the container children that
        // EffectContainerIndexedFunction reads with 10 and inserts with 11. That same kind is
        // selector 0 in EffectContainerIndexedSetter, so selectors cannot be shared with the
        // setter. The count is returned as an autoboxed Integer.
        switch (this.index) {
            case 0:
                return this.target.sizeOfAlphaInvArray();
            case 1:
                return this.target.sizeOfAlphaReplArray();
            case 2:
                return this.target.sizeOfAlphaBiLevelArray();
            case 3:
                return this.target.sizeOfAlphaOutsetArray();
            case 4:
                return this.target.sizeOfFillArray();
            case 5:
                return this.target.sizeOfContArray();
            case 6:
                return this.target.sizeOfClrChangeArray();
            case 7:
                return this.target.sizeOfPrstShdwArray();
            case 8:
                return this.target.sizeOfAlphaCeilingArray();
            case 9:
                return this.target.sizeOfGlowArray();
            case 10:
                return this.target.sizeOfFillOverlayArray();
            case 11:
                return this.target.sizeOfDuotoneArray();
            case 12:
                return this.target.sizeOfAlphaModFixArray();
            case 13:
                return this.target.sizeOfBiLevelArray();
            case 14:
                return this.target.sizeOfInnerShdwArray();
            case 15:
                return this.target.sizeOfGraysclArray();
            case 16:
                return this.target.sizeOfBlendArray();
            case 17:
                return this.target.sizeOfAlphaModArray();
            case 18:
                return this.target.sizeOfRelOffArray();
            case 19:
                return this.target.sizeOfBlurArray();
            case 20:
                return this.target.sizeOfOuterShdwArray();
            case 21:
                return this.target.sizeOfLumArray();
            case 22:
                return this.target.sizeOfClrReplArray();
            case 23:
                return this.target.sizeOfEffectArray();
            case 24:
                return this.target.sizeOfSoftEdgeArray();
            case 25:
                return this.target.sizeOfTintArray();
            case 26:
                return this.target.sizeOfAlphaFloorArray();
            case 27:
                return this.target.sizeOfReflectionArray();
            case 28:
                return this.target.sizeOfXfrmArray();
            default:
                return this.target.sizeOfHslArray();
        }
    }
}
