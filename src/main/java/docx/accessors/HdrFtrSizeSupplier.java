/*
 * Exposes the size of one child list of a CTHdrFtrImpl, chosen once by the index given at
 * construction, through the raw Supplier interface. Each call reads the count from the target, so
 * the value follows any inserts or removals made on that element between calls. The int result is
 * autoboxed, so callers receive an Integer typed as Object and must cast it back.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrSizeSupplier implements Supplier {
    /**
     * Selects the list: 0 to 28 map to explicit cases, and all other values, negative ones
     * included, return the ProofErr count.
     */
    public final int index;
    public final CTHdrFtrImpl target;

    public HdrFtrSizeSupplier(final CTHdrFtrImpl target,
                              final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Nothing is cached: two calls with one insert into the selected list between them return
     * counts that differ by one, for example 3 and then 4.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return target.sizeOfPArray();
            case 1:
                return target.sizeOfMoveFromRangeEndArray();
            case 2:
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 3:
                return target.sizeOfOMathParaArray();
            case 4:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 5:
                return target.sizeOfBookmarkStartArray();
            case 6:
                return target.sizeOfMoveToRangeStartArray();
            case 7:
                return target.sizeOfCommentRangeEndArray();
            case 8:
                return target.sizeOfCustomXmlInsRangeEndArray();
            case 9:
                return target.sizeOfMoveFromRangeStartArray();
            case 10:
                return target.sizeOfBookmarkEndArray();
            case 11:
                return target.sizeOfAltChunkArray();
            case 12:
                return target.sizeOfCustomXmlArray();
            case 13:
                return target.sizeOfCustomXmlDelRangeEndArray();
            case 14:
                return target.sizeOfMoveFromArray();
            case 15:
                return target.sizeOfPermEndArray();
            case 16:
                return target.sizeOfPermStartArray();
            case 17:
                return target.sizeOfCustomXmlInsRangeStartArray();
            case 18:
                return target.sizeOfCommentRangeStartArray();
            case 19:
                return target.sizeOfInsArray();
            case 20:
                return target.sizeOfMoveToArray();
            case 21:
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 22:
                return target.sizeOfCustomXmlDelRangeStartArray();
            case 23:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            case 24:
                return target.sizeOfMoveToRangeEndArray();
            case 25:
                return target.sizeOfTblArray();
            case 26:
                return target.sizeOfOMathArray();
            case 27:
                return target.sizeOfDelArray();
            case 28:
                return target.sizeOfSdtArray();
            // Reached by index 29 and by any out-of-range index alike, so a wrong index yields the
            // ProofErr count rather than an exception.
            default:
                return target.sizeOfProofErrArray();
        }
    }

}
