/*
 * Counts the elements in one of nine run-property lists of a CTRPrImpl, chosen by the
 * constructor's selector and returned boxed as Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrSizer
implements Supplier<Integer> {

    public final CTRPrImpl target;

    // selects the member that is called
    public final int       index;


    public RPrSizer(final CTRPrImpl target, final int index) {
        this.index  = index;
        this.target = target;
    }

    @Override
    public final Integer get() {
        // Uses RPrRemover's numbering, so the same selector sizes the list that the remover works
        // on. For example, 5 is sz in both, and any value outside 0 to 7 is bdr.
        switch (this.index) {
        case 0  : return this.target.sizeOfRFontsArray();
        case 1  : return this.target.sizeOfImprintArray();
        case 2  : return this.target.sizeOfRtlArray();
        case 3  : return this.target.sizeOfColorArray();
        case 4  : return this.target.sizeOfSmallCapsArray();
        case 5  : return this.target.sizeOfSzArray();
        case 6  : return this.target.sizeOfWebHiddenArray();
        case 7  : return this.target.sizeOfWArray();
        default : return this.target.sizeOfBdrArray();
        }
    }
}
