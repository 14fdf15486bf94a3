/*
 * Returns the length of one repeated run-property list of a CTParaRPrOriginalImpl as a
 * Supplier<Integer>, with the list fixed by the constructor's selector. Its numbering is the same
 * as ParaRPrRemover's but differs from RPrSizer's. Here 0 is smallCaps and 20 is rFonts, while in
 * RPrSizer 0 is rFonts.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSizer
implements Supplier<Integer> {

    public final CTParaRPrOriginalImpl target;

    // selects the member that is called
    public final int                   index;


    public ParaRPrSizer(final CTParaRPrOriginalImpl target, final int index) {
        this.index  = index;
        this.target = target;
    }

    /**
     * The int count from the chosen sizeOf...Array call is boxed to Integer on return, so the
     * result is never null. An empty list yields 0.
     */
    @Override
    public final Integer get() {
        // Every branch returns, so no break is needed. The default lets the method compile without
        // a trailing return and counts eastAsianLayout for any selector outside 0 to 28.
        switch (this.index) {
        case 28 : return this.target.sizeOfSnapToGridArray();
        case 23 : return this.target.sizeOfSpecVanishArray();
        case 4  : return this.target.sizeOfImprintArray();
        case 25 : return this.target.sizeOfRStyleArray();
        case 0  : return this.target.sizeOfSmallCapsArray();
        case 12 : return this.target.sizeOfCsArray();
        case 22 : return this.target.sizeOfUArray();
        case 14 : return this.target.sizeOfIArray();
        case 9  : return this.target.sizeOfEmArray();
        case 19 : return this.target.sizeOfEffectArray();
        default : return this.target.sizeOfEastAsianLayoutArray();
        case 8  : return this.target.sizeOfKernArray();
        case 27 : return this.target.sizeOfShadowArray();
        case 13 : return this.target.sizeOfDstrikeArray();
        case 16 : return this.target.sizeOfStrikeArray();
        case 21 : return this.target.sizeOfOMathArray();
        case 5  : return this.target.sizeOfVertAlignArray();
        case 26 : return this.target.sizeOfRtlArray();
        case 1  : return this.target.sizeOfLangArray();
        // Example: with selector 2, a property holding two color elements yields 2.
        case 2  : return this.target.sizeOfColorArray();
        case 15 : return this.target.sizeOfFitTextArray();
        case 17 : return this.target.sizeOfBCsArray();
        case 18 : return this.target.sizeOfPositionArray();
        case 3  : return this.target.sizeOfNoProofArray();
        case 20 : return this.target.sizeOfRFontsArray();
        case 24 : return this.target.sizeOfSpacingArray();
        case 10 : return this.target.sizeOfShdArray();
        case 6  : return this.target.sizeOfOutlineArray();
        case 11 : return this.target.sizeOfWArray();
        case 7  : return this.target.sizeOfICsArray();
        }
    }
}
