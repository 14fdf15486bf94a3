/*
 * Reports the current size of one of thirty repeated child lists of a CTPImpl bean through the
 * Supplier interface, with the list chosen by an integer code fixed at construction. Every call
 * re-reads the bean, so the count reflects edits made between calls. These codes do not line up
 * with the body size supplier's, even where list names match. The BookmarkEnd count, for example,
 * is code 11 here but that supplier's default.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSizeSupplier implements Supplier {
    /**
     * Chooses the list; fixed for the life of the instance.
     */
    public final int operation;
    public final CTPImpl paragraph;

    public ParagraphSizeSupplier (CTPImpl ctpimpl, int i) {
        this.operation = i;
        this.paragraph = ctpimpl;
    }

    @Override
    public final Object get () {
        int i = this.operation;
        CTPImpl _paragraph = this.paragraph;
        // Placeholder only; every branch, the default included, assigns it.
        int _it = 0;
        // Example: for a paragraph holding 4 R elements and 1 Hyperlink, code 19 yields 4 and code
        // 24 yields 1.
        switch (i) {
            case 0:
                _it = _paragraph.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 1:
                _it = _paragraph.sizeOfSmartTagArray();
                break;
            case 2:
                _it = _paragraph.sizeOfPermEndArray();
                break;
            case 3:
                _it = _paragraph.sizeOfInsArray();
                break;
            case 4:
                _it = _paragraph.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            case 5:
                _it = _paragraph.sizeOfFldSimpleArray();
                break;
            case 6:
                _it = _paragraph.sizeOfMoveFromRangeEndArray();
                break;
            case 7:
                _it = _paragraph.sizeOfMoveFromArray();
                break;
            case 8:
                _it = _paragraph.sizeOfOMathArray();
                break;
            case 9:
                _it = _paragraph.sizeOfSubDocArray();
                break;
            case 10:
                _it = _paragraph.sizeOfMoveToRangeEndArray();
                break;
            case 11:
                _it = _paragraph.sizeOfBookmarkEndArray();
                break;
            case 12:
                _it = _paragraph.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 13:
                _it = _paragraph.sizeOfDelArray();
                break;
            case 14:
                _it = _paragraph.sizeOfOMathParaArray();
                break;
            case 15:
                _it = _paragraph.sizeOfProofErrArray();
                break;
            case 16:
                _it = _paragraph.sizeOfDirArray();
                break;
            case 17:
                _it = _paragraph.sizeOfPermStartArray();
                break;
            case 18:
                _it = _paragraph.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 19:
                _it = _paragraph.sizeOfRArray();
                break;
            case 20:
                _it = _paragraph.sizeOfBookmarkStartArray();
                break;
            case 21:
                _it = _paragraph.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 22:
                _it = _paragraph.sizeOfCommentRangeEndArray();
                break;
            case 23:
                _it = _paragraph.sizeOfSdtArray();
                break;
            case 24:
                _it = _paragraph.sizeOfHyperlinkArray();
                break;
            case 25:
                _it = _paragraph.sizeOfMoveToArray();
                break;
            case 26:
                _it = _paragraph.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 27:
                _it = _paragraph.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 28:
                _it = _paragraph.sizeOfCustomXmlDelRangeEndArray();
                break;
            // Reached for 29 and any other unmatched code, so an unmatched code yields the
            // MoveToRangeStart count rather than an exception.
            default:
                _it = _paragraph.sizeOfMoveToRangeStartArray();
        }

        // Autoboxed to Integer because get returns Object; callers must cast and unbox it.
        return _it;
    }
}
