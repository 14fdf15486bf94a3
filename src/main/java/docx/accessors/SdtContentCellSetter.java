/*
 * Writes an element into one repeated child list of a CTSdtContentCellImpl bean at a given index,
 * through the BiConsumer interface, with the list selected by an integer code fixed at
 * construction. The first argument is the Integer index and the second is the element. Each branch
 * casts the element to the type that list's set...Array method takes, so one instance accepts only
 * one element type. Twenty-seven lists are covered, codes 0 to 25 plus a default. Nothing is
 * returned, so the target bean is the only place the change shows.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellSetter implements BiConsumer {
    public final int operation;
    public final CTSdtContentCellImpl sdtContentCell;

    public SdtContentCellSetter (CTSdtContentCellImpl ctsdtcontentcellimpl, int i) {
        this.operation = i;
        this.sdtContentCell = ctsdtcontentcellimpl;
    }

    @Override
    public final void accept (Object obj, Object obj2) {
        int i = this.operation;
        CTSdtContentCellImpl _sdtContentCell = this.sdtContentCell;
        // A non-Integer or null first argument fails here, before the element is cast.
        int _i = ((Integer) obj).intValue();
        int _it = _i;
        // Element types differ by list: BookmarkEnd, the MoveFrom and MoveTo range ends, and both
        // comment-range lists take CTMarkupRange; the CustomXml range ends take CTMarkup; the
        // CustomXml range starts take CTTrackChange; and Del, Ins, MoveFrom and MoveTo take
        // CTRunTrackChange.
        switch (i) {
            case 0:
                _sdtContentCell.setBookmarkEndArray(_it, (CTMarkupRange) obj2);
                break;
            case 1:
                _sdtContentCell.setCustomXmlMoveFromRangeStartArray(_it, (CTTrackChange) obj2);
                break;
            case 2:
                _sdtContentCell.setCustomXmlDelRangeStartArray(_it, (CTTrackChange) obj2);
                break;
            case 3:
                _sdtContentCell.setOMathArray(_it, (CTOMath) obj2);
                break;
            case 4:
                _sdtContentCell.setBookmarkStartArray(_it, (CTBookmark) obj2);
                break;
            case 5:
                _sdtContentCell.setPermStartArray(_it, (CTPermStart) obj2);
                break;
            // Example: code 6 with arguments 2 and a CTTc sets the Tc element at index 2. Passing
            // any other element type here throws ClassCastException before the bean is changed.
            case 6:
                _sdtContentCell.setTcArray(_it, (CTTc) obj2);
                break;
            case 7:
                _sdtContentCell.setCustomXmlInsRangeStartArray(_it, (CTTrackChange) obj2);
                break;
            case 8:
                _sdtContentCell.setPermEndArray(_it, (CTPerm) obj2);
                break;
            case 9:
                _sdtContentCell.setMoveFromRangeStartArray(_it, (CTMoveBookmark) obj2);
                break;
            case 10:
                _sdtContentCell.setProofErrArray(_it, (CTProofErr) obj2);
                break;
            case 11:
                _sdtContentCell.setMoveFromArray(_it, (CTRunTrackChange) obj2);
                break;
            case 12:
                _sdtContentCell.setCustomXmlMoveToRangeEndArray(_it, (CTMarkup) obj2);
                break;
            case 13:
                _sdtContentCell.setDelArray(_it, (CTRunTrackChange) obj2);
                break;
            case 14:
                _sdtContentCell.setMoveFromRangeEndArray(_it, (CTMarkupRange) obj2);
                break;
            case 15:
                _sdtContentCell.setMoveToArray(_it, (CTRunTrackChange) obj2);
                break;
            case 16:
                _sdtContentCell.setInsArray(_it, (CTRunTrackChange) obj2);
                break;
            case 17:
                _sdtContentCell.setMoveToRangeEndArray(_it, (CTMarkupRange) obj2);
                break;
            case 18:
                _sdtContentCell.setCustomXmlInsRangeEndArray(_it, (CTMarkup) obj2);
                break;
            case 19:
                _sdtContentCell.setMoveToRangeStartArray(_it, (CTMoveBookmark) obj2);
                break;
            case 20:
                _sdtContentCell.setSdtArray(_it, (CTSdtCell) obj2);
                break;
            case 21:
                _sdtContentCell.setOMathParaArray(_it, (CTOMathPara) obj2);
                break;
            case 22:
                _sdtContentCell.setCommentRangeEndArray(_it, (CTMarkupRange) obj2);
                break;
            case 23:
                _sdtContentCell.setCommentRangeStartArray(_it, (CTMarkupRange) obj2);
                break;
            case 24:
                _sdtContentCell.setCustomXmlDelRangeEndArray(_it, (CTMarkup) obj2);
                break;
            case 25:
                _sdtContentCell.setCustomXmlMoveToRangeStartArray(_it, (CTTrackChange) obj2);
                break;
            // Any code from 26 upward or below 0 lands here and expects a CTMarkup, so an element
            // of another type fails on this cast.
            default:
                _sdtContentCell.setCustomXmlMoveFromRangeEndArray(_it, (CTMarkup) obj2);
        }

    }
}
