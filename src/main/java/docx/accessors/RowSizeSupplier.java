/*
 * Supplies on demand the number of children of one type in a table row element, with kind
 * selecting the type among twenty-eight options. Each get reads the count from the target at that
 * moment through its sizeOf method and boxes the int into an Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowSizeSupplier implements Supplier {
    public final CTRowImpl target;
    /**
     * Kinds 0 to 26 have their own case, and any other value, including negatives, counts Sdt
     * children via the default.
     */
    public final int kind;

    public RowSizeSupplier(CTRowImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object get() {
        int kind=this.kind;
        CTRowImpl target=this.target;
        // Kind 5 counts the row's Tc children; the remaining kinds count markup such as ranges,
        // revisions and math that can sit beside them.
        switch (kind) {
            case 0:return target.sizeOfOMathParaArray();

            case 1:return target.sizeOfCustomXmlArray();

            case 2:return target.sizeOfMoveToArray();

            case 3:return target.sizeOfMoveToRangeStartArray();

            case 4:return target.sizeOfCustomXmlMoveFromRangeEndArray();

            case 5:return target.sizeOfTcArray();

            case 6:return target.sizeOfMoveFromRangeStartArray();

            case 7:return target.sizeOfCustomXmlInsRangeEndArray();

            case 8:return target.sizeOfCustomXmlMoveFromRangeStartArray();

            case 9:return target.sizeOfCommentRangeEndArray();

            case 10:return target.sizeOfOMathArray();

            case 11:return target.sizeOfCustomXmlDelRangeStartArray();

            case 12:return target.sizeOfCommentRangeStartArray();

            case 13:return target.sizeOfMoveToRangeEndArray();

            case 14:return target.sizeOfMoveFromRangeEndArray();

            case 15:return target.sizeOfInsArray();

            case 16:return target.sizeOfCustomXmlMoveToRangeStartArray();

            case 17:return target.sizeOfDelArray();

            case 18:return target.sizeOfBookmarkEndArray();

            case 19:return target.sizeOfProofErrArray();

            case 20:return target.sizeOfPermEndArray();

            case 21:return target.sizeOfMoveFromArray();

            case 22:return target.sizeOfBookmarkStartArray();

            case 23:return target.sizeOfCustomXmlInsRangeStartArray();

            case 24:return target.sizeOfCustomXmlMoveToRangeEndArray();

            case 25:return target.sizeOfPermStartArray();

            case 26:return target.sizeOfCustomXmlDelRangeEndArray();

            // The default also absorbs out-of-range kinds, so a wrong kind yields an Sdt count
            // rather than an error.
            default:return target.sizeOfSdtArray();
        }
    }
}
