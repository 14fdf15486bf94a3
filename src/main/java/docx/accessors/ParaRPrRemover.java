/*
 * Removes the element at a given position from one repeated run-property list of a
 * CTParaRPrOriginalImpl, chosen by the selector fixed at construction. The selector numbering
 * matches ParaRPrSizer value for value, so the same number names the same list in both classes.
 * For example, 2 is the color list in each, so a length read through one class bounds the
 * positions valid for the other.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrRemover
implements Consumer<Integer> {

    public final CTParaRPrOriginalImpl target;

    // selects the member that is called
    public final int                   index;


    public ParaRPrRemover(
        final CTParaRPrOriginalImpl target,
        final int index
    ) {
        this.index  = index;
        this.target = target;
    }

    /**
     * The Integer parameter is the position within the chosen list and shadows the selector field.
     * A null position throws NullPointerException on unboxing.
     */
    @Override
    public final void accept(final Integer index) {
        // Cases are matched by value, so the default placed among them still runs only for
        // selectors outside 0 to 28, and it removes from the eastAsianLayout list. Each case ends
        // in break; without it, one call would go on to remove from the lists of the following
        // cases too.
        switch (this.index) {
        case 28 : this.target.removeSnapToGrid(index); break;
        case 23 : this.target.removeSpecVanish(index); break;
        case 4  : this.target.removeImprint(index); break;
        case 0  : this.target.removeSmallCaps(index); break;
        case 22 : this.target.removeU(index); break;
        case 14 : this.target.removeI(index); break;
        case 9  : this.target.removeEm(index); break;
        case 19 : this.target.removeEffect(index); break;
        default : this.target.removeEastAsianLayout(index); break;
        case 8  : this.target.removeKern(index); break;
        case 13 : this.target.removeDstrike(index); break;
        case 16 : this.target.removeStrike(index); break;
        case 21 : this.target.removeOMath(index); break;
        case 26 : this.target.removeRtl(index); break;
        case 1  : this.target.removeLang(index); break;
        // Example: selector 2 with accept(0) removes the first color element, and the rest of that
        // list moves forward by one.
        case 2  : this.target.removeColor(index); break;
        case 15 : this.target.removeFitText(index); break;
        case 17 : this.target.removeBCs(index); break;
        case 18 : this.target.removePosition(index); break;
        case 3  : this.target.removeNoProof(index); break;
        case 20 : this.target.removeRFonts(index); break;
        case 24 : this.target.removeSpacing(index); break;
        case 12 : this.target.removeCs(index); break;
        case 27 : this.target.removeShadow(index); break;
        case 25 : this.target.removeRStyle(index); break;
        case 5  : this.target.removeVertAlign(index); break;
        case 11 : this.target.removeW(index); break;
        case 7  : this.target.removeICs(index); break;
        case 6  : this.target.removeOutline(index); break;
        case 10 : this.target.removeShd(index); break;
        }
    }
}
