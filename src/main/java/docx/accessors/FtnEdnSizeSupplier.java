/*
 * Counts the entries in one repeated child list of a CTFtnEdnImpl and returns the count through a
 * raw Supplier, so generic code can read any of the 30 list sizes the same way. The ordinal is
 * fixed at construction and selects the list on every get call. The count is read fresh on each
 * call, so it reflects any inserts or removals made on the shared target since the last call.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

// Returns the size of the array selected by ordinal.
public final class FtnEdnSizeSupplier implements Supplier {

    /**
     * The numbering is local to this class: 3 counts paragraphs here, while 3 writes tables in
     * BodyArraySetter. Any ordinal outside 0 to 28 falls to the move-from count.
     */
    public final int ordinal;

    public final CTFtnEdnImpl obj;

    public FtnEdnSizeSupplier(CTFtnEdnImpl obj, int ordinal) {
        this.ordinal = ordinal;
        this.obj = obj;
    }

    /**
     * The int count is autoboxed, so callers receive an Integer typed as Object and must cast it
     * before use. An empty list gives 0, and a count n means positions 0 through n minus 1 exist
     * in that list.
     */
    @Override
    public final Object get() {
        switch (this.ordinal) {
            case 0:
                return this.obj.sizeOfAltChunkArray();
            case 1:
                return this.obj.sizeOfCustomXmlMoveToRangeEndArray();
            case 2:
                return this.obj.sizeOfCustomXmlInsRangeEndArray();
            case 3:
                return this.obj.sizeOfPArray();
            case 4:
                return this.obj.sizeOfCustomXmlDelRangeEndArray();
            case 5:
                return this.obj.sizeOfBookmarkEndArray();
            case 6:
                return this.obj.sizeOfOMathParaArray();
            case 7:
                return this.obj.sizeOfMoveToRangeEndArray();
            case 8:
                return this.obj.sizeOfCustomXmlMoveFromRangeEndArray();
            case 9:
                return this.obj.sizeOfCommentRangeEndArray();
            case 10:
                return this.obj.sizeOfMoveFromRangeStartArray();
            case 11:
                return this.obj.sizeOfPermEndArray();
            case 12:
                return this.obj.sizeOfDelArray();
            case 13:
                return this.obj.sizeOfCustomXmlInsRangeStartArray();
            case 14:
                return this.obj.sizeOfBookmarkStartArray();
            case 15:
                return this.obj.sizeOfCustomXmlDelRangeStartArray();
            case 16:
                return this.obj.sizeOfMoveFromRangeEndArray();
            case 17:
                return this.obj.sizeOfCustomXmlMoveToRangeStartArray();
            case 18:
                return this.obj.sizeOfPermStartArray();
            case 19:
                return this.obj.sizeOfCustomXmlArray();
            case 20:
                return this.obj.sizeOfInsArray();
            case 21:
                return this.obj.sizeOfCustomXmlMoveFromRangeStartArray();
            case 22:
                return this.obj.sizeOfMoveToRangeStartArray();
            case 23:
                return this.obj.sizeOfSdtArray();
            case 24:
                return this.obj.sizeOfProofErrArray();
            case 25:
                return this.obj.sizeOfTblArray();
            case 26:
                return this.obj.sizeOfMoveToArray();
            case 27:
                return this.obj.sizeOfCommentRangeStartArray();
            case 28:
                return this.obj.sizeOfOMathArray();
            default:
                return this.obj.sizeOfMoveFromArray();
        }
    }
}
