/*
 * Counts the elements in one repeated child list of a table cell element, covering paragraphs,
 * tables, nested structured document tags, tracked changes and range markers. opIndex, fixed when
 * the instance is built, picks the list, and get() hands the count back as a boxed Integer through
 * the raw Supplier interface.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

// Supplier for sizes of arrays. opIndex specifies which list.
public final class TcSizeSupplier implements Supplier {
    /**
     * 0 to 28 select the cases below in their written order; 29 and any other value count tables.
     */
    public final int opIndex;
    public final CTTcImpl target;

    public TcSizeSupplier(CTTcImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each get() calls the target's size method anew, so the result
        // reflects inserts and removals made since the previous call.
        switch (opIndex) {
            case 0:
                return target.sizeOfOMathParaArray();
            case 1:
                return target.sizeOfCustomXmlArray();
            case 2:
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 3:
                return target.sizeOfCustomXmlDelRangeEndArray();
            case 4:
                return target.sizeOfMoveToArray();
            case 5:
                return target.sizeOfPermStartArray();
            case 6:
                return target.sizeOfDelArray();
            case 7:
                return target.sizeOfProofErrArray();
            case 8:
                return target.sizeOfMoveFromRangeStartArray();
            case 9:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 10:
                return target.sizeOfMoveFromArray();
            case 11:
                return target.sizeOfCustomXmlInsRangeStartArray();
            case 12:
                return target.sizeOfMoveToRangeStartArray();
            case 13:
                return target.sizeOfCommentRangeEndArray();
            case 14:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            case 15:
                return target.sizeOfBookmarkStartArray();
            case 16:
                return target.sizeOfMoveToRangeEndArray();
            case 17:
                return target.sizeOfCustomXmlInsRangeEndArray();
            case 18:
                return target.sizeOfBookmarkEndArray();
            case 19:
                return target.sizeOfSdtArray();
            // Example: opIndex 20 counts paragraph elements, and opIndex 19 counts nested
            // structured document tags.
            case 20:
                return target.sizeOfPArray();
            case 21:
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 22:
                return target.sizeOfMoveFromRangeEndArray();
            case 23:
                return target.sizeOfPermEndArray();
            case 24:
                return target.sizeOfInsArray();
            case 25:
                return target.sizeOfAltChunkArray();
            case 26:
                return target.sizeOfOMathArray();
            case 27:
                return target.sizeOfCommentRangeStartArray();
            case 28:
                return target.sizeOfCustomXmlDelRangeStartArray();
            // opIndex 29 and any value outside 0 to 28 return the number of table elements.
            default:
                return target.sizeOfTblArray();
        }
    }
}
