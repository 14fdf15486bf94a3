/*
 * Removes the element at a given position from one of nine run-property lists of a CTRPrImpl, with
 * the list set by the constructor's selector.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrRemover
implements Consumer<Integer> {

    public final CTRPrImpl target;

    // selects the member that is called
    public final int       index;


    public RPrRemover(final CTRPrImpl target, final int index) {
        this.index  = index;
        this.target = target;
    }

    @Override
    public final void accept(final Integer index) {
        // Selectors 0 to 7 follow RPrSizer's order, and any other value removes from the bdr list.
        // This numbering is not ParaRPrRemover's: selector 0 removes rFonts here but smallCaps
        // there.
        switch (this.index) {
        case 0  : this.target.removeRFonts(index); break;
        case 1  : this.target.removeImprint(index); break;
        case 2  : this.target.removeRtl(index); break;
        case 3  : this.target.removeColor(index); break;
        case 4  : this.target.removeSmallCaps(index); break;
        case 5  : this.target.removeSz(index); break;
        case 6  : this.target.removeWebHidden(index); break;
        case 7  : this.target.removeW(index); break;
        default : this.target.removeBdr(index); break;
        }
    }
}
