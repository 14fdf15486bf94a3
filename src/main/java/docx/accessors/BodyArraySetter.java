/*
 * Writes a caller-supplied element into one slot of one of the 29 repeated child lists of a
 * CTBodyImpl. It is exposed as a raw BiConsumer so generic code can update any of those lists
 * through a single callback type. The constructor fixes the target and an ordinal, and every
 * accept call dispatches on that ordinal to the matching indexed set method on the target. Callers
 * pass the slot index as an Integer and the new element as an object of that list's element type.
 * This class holds no other state, so the only effect is the write on the target.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

// Sets the element at the given index in the array selected by ordinal.
public final class BodyArraySetter implements BiConsumer {

    /**
     * Selects the list. The numbering belongs to this class only: 3 writes tables here, while 3
     * means other lists in the sibling classes. Values 0 to 27 pick a named case, and any other
     * value, negative or large, falls through to the bookmark-end list in the default branch.
     */
    public final int ordinal;

    /**
     * The list is written in place on this shared target, so every holder of the same reference
     * sees the change.
     */
    public final CTBodyImpl obj;

    /**
     * Neither argument is checked here, so a null target only fails later, with a
     * NullPointerException on the first accept.
     */
    public BodyArraySetter(CTBodyImpl obj, int ordinal) {
        this.ordinal = ordinal;
        this.obj = obj;
    }

    /**
     * The index must be an Integer: a null index throws NullPointerException on unboxing, and any
     * other type throws ClassCastException before anything is written. The element is cast to the
     * selected list's type, so passing a CTTbl with ordinal 7 fails with ClassCastException, while
     * a null element passes the cast and reaches the setter unchanged. For example, ordinal 7 with
     * (2, p) calls setPArray(2, p), which writes p at paragraph position 2.
     */
    @Override
    public final void accept(Object o, Object o2) {
        switch (this.ordinal) {
            case 0:
                this.obj.setCustomXmlInsRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            case 1:
                this.obj.setCommentRangeEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 2:
                this.obj.setCustomXmlMoveFromRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            case 3:
                this.obj.setTblArray(((Integer) o).intValue(), (CTTbl) o2);
                return;
            case 4:
                this.obj.setPermEndArray(((Integer) o).intValue(), (CTPerm) o2);
                return;
            case 5:
                this.obj.setMoveFromRangeStartArray(((Integer) o).intValue(), (CTMoveBookmark) o2);
                return;
            case 6:
                this.obj.setMoveToRangeEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 7:
                this.obj.setPArray(((Integer) o).intValue(), (CTP) o2);
                return;
            case 8:
                this.obj.setCustomXmlDelRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 9:
                this.obj.setOMathArray(((Integer) o).intValue(), (CTOMath) o2);
                return;
            case 10:
                this.obj.setAltChunkArray(((Integer) o).intValue(), (CTAltChunk) o2);
                return;
            case 11:
                this.obj.setDelArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 12:
                this.obj.setMoveFromArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 13:
                this.obj.setCustomXmlMoveToRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            case 14:
                this.obj.setCustomXmlMoveToRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 15:
                this.obj.setProofErrArray(((Integer) o).intValue(), (CTProofErr) o2);
                return;
            case 16:
                this.obj.setCommentRangeStartArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 17:
                this.obj.setCustomXmlInsRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 18:
                this.obj.setInsArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 19:
                this.obj.setBookmarkStartArray(((Integer) o).intValue(), (CTBookmark) o2);
                return;
            case 20:
                this.obj.setCustomXmlMoveFromRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 21:
                this.obj.setOMathParaArray(((Integer) o).intValue(), (CTOMathPara) o2);
                return;
            case 22:
                this.obj.setMoveToArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 23:
                this.obj.setPermStartArray(((Integer) o).intValue(), (CTPermStart) o2);
                return;
            case 24:
                this.obj.setMoveFromRangeEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 25:
                this.obj.setSdtArray(((Integer) o).intValue(), (CTSdtBlock) o2);
                return;
            case 26:
                this.obj.setCustomXmlDelRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            case 27:
                this.obj.setMoveToRangeStartArray(((Integer) o).intValue(), (CTMoveBookmark) o2);
                return;
            // Taken for 28 and for every ordinal outside 0 to 27, so an unexpected ordinal writes
            // into the bookmark-end list instead of failing, and it then requires a CTMarkupRange
            // element.
            default:
                this.obj.setBookmarkEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
        }
    }
}
