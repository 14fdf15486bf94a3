/*
 * Counts the colour transform children of one kind in a system colour, with the kind picked by a
 * selector fixed at construction. The numbering is shared with SystemColorIndexedRemover, so a
 * count read here bounds the positions the remover accepts for the same selector. Each call asks
 * the target again, so the count reflects removals made in the meantime.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorSizeSupplier implements Supplier<Object> {
    public final CTSystemColorImpl target;
    /**
     * Twenty-eight kinds: selectors 0 to 26 are listed, and any other value counts lum.
     */
    public final int index;

    public SystemColorSizeSupplier(final CTSystemColorImpl target,
                                   final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object get() {
        // The count is autoboxed to Integer for Supplier<Object>. For example, selector 11 counts
        // lumMod elements, and the remover built with 11 removes from that same list.
        switch (this.index) {
            case 0:
                return this.target.sizeOfAlphaArray();
            case 1:
                return this.target.sizeOfInvGammaArray();
            case 2:
                return this.target.sizeOfGrayArray();
            case 3:
                return this.target.sizeOfHueModArray();
            case 4:
                return this.target.sizeOfInvArray();
            case 5:
                return this.target.sizeOfRedModArray();
            case 6:
                return this.target.sizeOfCompArray();
            case 7:
                return this.target.sizeOfHueOffArray();
            case 8:
                return this.target.sizeOfBlueOffArray();
            case 9:
                return this.target.sizeOfGreenModArray();
            case 10:
                return this.target.sizeOfHueArray();
            case 11:
                return this.target.sizeOfLumModArray();
            case 12:
                return this.target.sizeOfSatOffArray();
            case 13:
                return this.target.sizeOfSatArray();
            case 14:
                return this.target.sizeOfLumOffArray();
            case 15:
                return this.target.sizeOfGreenArray();
            case 16:
                return this.target.sizeOfRedArray();
            case 17:
                return this.target.sizeOfTintArray();
            case 18:
                return this.target.sizeOfBlueModArray();
            case 19:
                return this.target.sizeOfAlphaOffArray();
            case 20:
                return this.target.sizeOfBlueArray();
            case 21:
                return this.target.sizeOfSatModArray();
            case 22:
                return this.target.sizeOfAlphaModArray();
            case 23:
                return this.target.sizeOfRedOffArray();
            case 24:
                return this.target.sizeOfGreenOffArray();
            case 25:
                return this.target.sizeOfShadeArray();
            case 26:
                return this.target.sizeOfGammaArray();
            default:
                return this.target.sizeOfLumArray();
        }
    }
}
