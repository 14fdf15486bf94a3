/*
 * Counts one repeated child list of a CTRPrOriginalImpl bean on demand through the Supplier
 * interface, with the list fixed by an integer code at construction. Thirty lists are covered:
 * codes 0 to 28 each name one, and every other code falls to the Lang list. Each get reads the
 * live size from the bean, so repeated calls on one instance can return different values as the
 * bean changes.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalSizeSupplier implements Supplier {
    /**
     * Code values are not validated, only dispatched.
     */
    public final int operation;
    /**
     * The bean is read on each call and held by reference, so its later changes show up in later
     * counts.
     */
    public final CTRPrOriginalImpl rPrOriginal;

    public RPrOriginalSizeSupplier (CTRPrOriginalImpl ctrproriginalimpl, int i) {
        this.operation = i;
        this.rPrOriginal = ctrproriginalimpl;
    }

    @Override
    public final Object get () {
        int i = this.operation;
        CTRPrOriginalImpl _rPrOriginal = this.rPrOriginal;
        // Overwritten on every path, so this zero never reaches the caller.
        int _it = 0;
        // Example: a bean with two Sz entries and no SzCs entries returns 2 for code 26 and 0 for
        // code 24.
        switch (i) {
            case 0:
                _it = _rPrOriginal.sizeOfBCsArray();
                break;
            case 1:
                _it = _rPrOriginal.sizeOfBdrArray();
                break;
            case 2:
                _it = _rPrOriginal.sizeOfICsArray();
                break;
            case 3:
                _it = _rPrOriginal.sizeOfSpacingArray();
                break;
            case 4:
                _it = _rPrOriginal.sizeOfImprintArray();
                break;
            case 5:
                _it = _rPrOriginal.sizeOfCapsArray();
                break;
            case 6:
                _it = _rPrOriginal.sizeOfRStyleArray();
                break;
            case 7:
                _it = _rPrOriginal.sizeOfEastAsianLayoutArray();
                break;
            case 8:
                _it = _rPrOriginal.sizeOfEmArray();
                break;
            case 9:
                _it = _rPrOriginal.sizeOfFitTextArray();
                break;
            case 10:
                _it = _rPrOriginal.sizeOfSmallCapsArray();
                break;
            case 11:
                _it = _rPrOriginal.sizeOfKernArray();
                break;
            case 12:
                _it = _rPrOriginal.sizeOfColorArray();
                break;
            case 13:
                _it = _rPrOriginal.sizeOfEffectArray();
                break;
            case 14:
                _it = _rPrOriginal.sizeOfVanishArray();
                break;
            case 15:
                _it = _rPrOriginal.sizeOfBArray();
                break;
            case 16:
                _it = _rPrOriginal.sizeOfNoProofArray();
                break;
            case 17:
                _it = _rPrOriginal.sizeOfUArray();
                break;
            case 18:
                _it = _rPrOriginal.sizeOfIArray();
                break;
            case 19:
                _it = _rPrOriginal.sizeOfStrikeArray();
                break;
            case 20:
                _it = _rPrOriginal.sizeOfCsArray();
                break;
            case 21:
                _it = _rPrOriginal.sizeOfEmbossArray();
                break;
            case 22:
                _it = _rPrOriginal.sizeOfHighlightArray();
                break;
            case 23:
                _it = _rPrOriginal.sizeOfSnapToGridArray();
                break;
            case 24:
                _it = _rPrOriginal.sizeOfSzCsArray();
                break;
            case 25:
                _it = _rPrOriginal.sizeOfWebHiddenArray();
                break;
            case 26:
                _it = _rPrOriginal.sizeOfSzArray();
                break;
            case 27:
                _it = _rPrOriginal.sizeOfPositionArray();
                break;
            case 28:
                _it = _rPrOriginal.sizeOfShdArray();
                break;
            // Code 29, a negative code or any larger value reports the size of the Lang list.
            default:
                _it = _rPrOriginal.sizeOfLangArray();
        }

        // Returned boxed as Integer, since Supplier.get has an Object result.
        return _it;
    }
}
