/*
 * Reports the length of one repeated child-element list of a CTBodyImpl bean through the Supplier
 * interface, with the list chosen by an integer code fixed at construction. Each get call reads
 * the current count from the bean, so the value follows later insertions or removals and is not
 * cached. The numbering here is independent of the body element function's codes: code 15 counts
 * ProofErr entries here, while 15 there inserts a new OMathPara.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodySizeSupplier implements Supplier {
    /**
     * Fixed per instance; only codes 0 to 28 have their own branch.
     */
    public final int operation;
    public final CTBodyImpl body;

    public BodySizeSupplier (CTBodyImpl ctbodyimpl, int i) {
        this.operation = i;
        this.body = ctbodyimpl;
    }

    @Override
    public final Object get () {
        int i = this.operation;
        CTBodyImpl _body = this.body;
        // Starts at zero, but every path through the switch overwrites it, the default included.
        int _it = 0;
        switch (i) {
            case 0:
                _it = _body.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 1:
                _it = _body.sizeOfCommentRangeEndArray();
                break;
            case 2:
                _it = _body.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 3:
                _it = _body.sizeOfTblArray();
                break;
            case 4:
                _it = _body.sizeOfPermEndArray();
                break;
            case 5:
                _it = _body.sizeOfMoveFromRangeStartArray();
                break;
            case 6:
                _it = _body.sizeOfMoveToRangeEndArray();
                break;
            case 7:
                _it = _body.sizeOfPArray();
                break;
            case 8:
                _it = _body.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 9:
                _it = _body.sizeOfOMathArray();
                break;
            case 10:
                _it = _body.sizeOfAltChunkArray();
                break;
            case 11:
                _it = _body.sizeOfDelArray();
                break;
            case 12:
                _it = _body.sizeOfMoveFromArray();
                break;
            case 13:
                _it = _body.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            case 14:
                _it = _body.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 15:
                _it = _body.sizeOfProofErrArray();
                break;
            case 16:
                _it = _body.sizeOfCommentRangeStartArray();
                break;
            case 17:
                _it = _body.sizeOfCustomXmlArray();
                break;
            case 18:
                _it = _body.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 19:
                _it = _body.sizeOfInsArray();
                break;
            case 20:
                _it = _body.sizeOfBookmarkStartArray();
                break;
            case 21:
                _it = _body.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 22:
                _it = _body.sizeOfOMathParaArray();
                break;
            case 23:
                _it = _body.sizeOfMoveToArray();
                break;
            case 24:
                _it = _body.sizeOfPermStartArray();
                break;
            case 25:
                _it = _body.sizeOfMoveFromRangeEndArray();
                break;
            case 26:
                _it = _body.sizeOfSdtArray();
                break;
            case 27:
                _it = _body.sizeOfCustomXmlDelRangeEndArray();
                break;
            case 28:
                _it = _body.sizeOfMoveToRangeStartArray();
                break;
            // Any code other than 0 to 28, such as 29 or -1, counts BookmarkEnd elements.
            default:
                _it = _body.sizeOfBookmarkEndArray();
        }

        // The int is autoboxed to Integer because Supplier returns Object, so the caller must cast
        // it back. For example, a body with 3 P elements and code 7 yields Integer 3.
        return _it;
    }
}
