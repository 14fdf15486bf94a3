/*
 * Counts the entries in one repeated child list of a CTTxbxContentImpl and returns the count
 * through a raw Supplier, so generic code can read any of the 30 list sizes uniformly. The
 * ordinal, set once in the constructor, chooses the list on every get call. Each call reads the
 * target again, so the result reflects any changes made to the shared target since the previous
 * call.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

// Returns the size of the array selected by ordinal.
public final class TxbxContentSizeSupplier implements Supplier {

    /**
     * The numbering is specific to this class: 11 counts paragraphs here, while FtnEdnSizeSupplier
     * uses 3 for that. Any ordinal outside 0 to 28 falls to the proof-error count.
     */
    public final int ordinal;

    public final CTTxbxContentImpl obj;

    public TxbxContentSizeSupplier(CTTxbxContentImpl obj, int ordinal) {
        this.ordinal = ordinal;
        this.obj = obj;
    }

    /**
     * The int count is autoboxed and returned as Object, so callers must cast it to Integer. An
     * empty list yields 0, and a count n means positions 0 through n minus 1 exist in that list.
     */
    @Override
    public final Object get() {
        switch (this.ordinal) {
            case 0:
                return this.obj.sizeOfCustomXmlMoveFromRangeStartArray();
            case 1:
                return this.obj.sizeOfAltChunkArray();
            case 2:
                return this.obj.sizeOfCommentRangeStartArray();
            case 3:
                return this.obj.sizeOfCustomXmlInsRangeStartArray();
            case 4:
                return this.obj.sizeOfCommentRangeEndArray();
            case 5:
                return this.obj.sizeOfCustomXmlArray();
            case 6:
                return this.obj.sizeOfCustomXmlMoveToRangeEndArray();
            case 7:
                return this.obj.sizeOfBookmarkEndArray();
            case 8:
                return this.obj.sizeOfDelArray();
            case 9:
                return this.obj.sizeOfMoveToRangeEndArray();
            case 10:
                return this.obj.sizeOfCustomXmlMoveToRangeStartArray();
            case 11:
                return this.obj.sizeOfPArray();
            case 12:
                return this.obj.sizeOfMoveToArray();
            case 13:
                return this.obj.sizeOfSdtArray();
            case 14:
                return this.obj.sizeOfPermEndArray();
            case 15:
                return this.obj.sizeOfCustomXmlInsRangeEndArray();
            case 16:
                return this.obj.sizeOfOMathParaArray();
            case 17:
                return this.obj.sizeOfOMathArray();
            case 18:
                return this.obj.sizeOfInsArray();
            case 19:
                return this.obj.sizeOfMoveFromArray();
            case 20:
                return this.obj.sizeOfMoveFromRangeStartArray();
            case 21:
                return this.obj.sizeOfMoveToRangeStartArray();
            case 22:
                return this.obj.sizeOfCustomXmlDelRangeStartArray();
            case 23:
                return this.obj.sizeOfCustomXmlMoveFromRangeEndArray();
            case 24:
                return this.obj.sizeOfPermStartArray();
            case 25:
                return this.obj.sizeOfMoveFromRangeEndArray();
            case 26:
                return this.obj.sizeOfTblArray();
            case 27:
                return this.obj.sizeOfCustomXmlDelRangeEndArray();
            case 28:
                return this.obj.sizeOfBookmarkStartArray();
            default:
                return this.obj.sizeOfProofErrArray();
        }
    }
}
