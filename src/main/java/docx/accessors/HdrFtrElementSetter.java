/*
 * Wraps a CTHdrFtrImpl and a fixed selector as a raw BiConsumer that replaces the element at a
 * given position in one of the target's child element lists. Unlike HdrFtrElementFunction, each
 * selector from 0 to 28 names its own list with no get/insert pairing, so the numbers here do not
 * line up with the ones used for reading. The second argument is cast to the class that list
 * holds, and an element of another type throws ClassCastException before the target is touched.
 * Both fields are fixed at construction, so one instance always writes to one list.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrElementSetter implements BiConsumer {
    /**
     * The object that every accept() call writes into; it is held by reference and never replaced.
     */
    public final CTHdrFtrImpl target;
    // selects which element array accept() writes to
    public final int index;

    public HdrFtrElementSetter(CTHdrFtrImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object v1, Object v2) {
        int idx = this.index;
        CTHdrFtrImpl impl = this.target;
        // The position is unboxed from v1; a null or non-Integer v1 throws before any branch runs.
        int k = (Integer) v1;
        // Several lists share a type. For example, 5 writes a CTBookmark into BookmarkStart, while
        // 1, 7 and 23 all take a CTMarkupRange but go to MoveFromRangeEnd, CommentRangeEnd and
        // MoveToRangeEnd. The cast alone therefore does not catch a wrong selector.
        switch (idx) {
            case 0:
                impl.setPArray(k, (CTP) v2);
                break;
            case 1:
                impl.setMoveFromRangeEndArray(k, (CTMarkupRange) v2);
                break;
            case 2:
                // The CustomXml range start lists (selectors 2, 4, 16 and 21) take CTTrackChange,
                // and their end lists (selectors 8, 12, 20 and 22) take CTMarkup.
                impl.setCustomXmlMoveToRangeStartArray(k, (CTTrackChange) v2);
                break;
            case 3:
                impl.setOMathParaArray(k, (CTOMathPara) v2);
                break;
            case 4:
                impl.setCustomXmlMoveFromRangeStartArray(k, (CTTrackChange) v2);
                break;
            case 5:
                impl.setBookmarkStartArray(k, (CTBookmark) v2);
                break;
            case 6:
                impl.setMoveToRangeStartArray(k, (CTMoveBookmark) v2);
                break;
            case 7:
                impl.setCommentRangeEndArray(k, (CTMarkupRange) v2);
                break;
            case 8:
                impl.setCustomXmlInsRangeEndArray(k, (CTMarkup) v2);
                break;
            case 9:
                impl.setMoveFromRangeStartArray(k, (CTMoveBookmark) v2);
                break;
            case 10:
                impl.setBookmarkEndArray(k, (CTMarkupRange) v2);
                break;
            case 11:
                impl.setAltChunkArray(k, (CTAltChunk) v2);
                break;
            case 12:
                impl.setCustomXmlDelRangeEndArray(k, (CTMarkup) v2);
                break;
            case 13:
                // Four selectors, 13, 18, 19 and 26, share CTRunTrackChange and write to MoveFrom,
                // Ins, MoveTo and Del.
                impl.setMoveFromArray(k, (CTRunTrackChange) v2);
                break;
            case 14:
                impl.setPermEndArray(k, (CTPerm) v2);
                break;
            case 15:
                impl.setPermStartArray(k, (CTPermStart) v2);
                break;
            case 16:
                impl.setCustomXmlInsRangeStartArray(k, (CTTrackChange) v2);
                break;
            case 17:
                impl.setCommentRangeStartArray(k, (CTMarkupRange) v2);
                break;
            case 18:
                impl.setInsArray(k, (CTRunTrackChange) v2);
                break;
            case 19:
                impl.setMoveToArray(k, (CTRunTrackChange) v2);
                break;
            case 20:
                impl.setCustomXmlMoveFromRangeEndArray(k, (CTMarkup) v2);
                break;
            case 21:
                impl.setCustomXmlDelRangeStartArray(k, (CTTrackChange) v2);
                break;
            case 22:
                impl.setCustomXmlMoveToRangeEndArray(k, (CTMarkup) v2);
                break;
            case 23:
                impl.setMoveToRangeEndArray(k, (CTMarkupRange) v2);
                break;
            case 24:
                impl.setTblArray(k, (CTTbl) v2);
                break;
            case 25:
                impl.setOMathArray(k, (CTOMath) v2);
                break;
            case 26:
                impl.setDelArray(k, (CTRunTrackChange) v2);
                break;
            case 27:
                impl.setSdtArray(k, (CTSdtBlock) v2);
                break;
            // Selector 28, and every value outside 0 to 27, negatives included, writes a
            // CTProofErr into ProofErr.
            default:
                impl.setProofErrArray(k, (CTProofErr) v2);
        }

    }
}
