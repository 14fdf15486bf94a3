/*
 * Writes a caller-supplied element into one slot of one of the 30 repeated child lists of a
 * CTPImpl. These lists hold runs, hyperlinks, simple fields, tracked insertions and deletions,
 * range markers and math. The class is a raw BiConsumer, so generic update code can use it without
 * knowing which list it targets. The constructor binds the target and an ordinal, and each accept
 * call maps that ordinal to one indexed set method. Apart from what that setter changes on the
 * shared target, nothing is stored or returned.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

// Sets the element at the given index in the array selected by ordinal.
public final class ParagraphArraySetter implements BiConsumer {

    /**
     * The numbering is local to this class: 19 writes runs here but bookmark starts in
     * BodyArraySetter. Values 0 to 28 are named, and every other value reaches the move-to
     * range-start list through the default branch.
     */
    public final int ordinal;

    /**
     * The target is changed in place, and a null target only shows up as a NullPointerException on
     * the first accept.
     */
    public final CTPImpl obj;

    /**
     * Nothing is validated here, so a wrong ordinal is only noticed when accept casts the element.
     */
    public ParagraphArraySetter(CTPImpl obj, int ordinal) {
        this.ordinal = ordinal;
        this.obj = obj;
    }

    /**
     * The index must be an Integer, since null or another type fails at unboxing or casting before
     * any write. For example, ordinal 19 with (0, r) calls setRArray(0, r), which writes r at run
     * position 0. Some lists share an element type: 3, 7, 13 and 25 all take CTRunTrackChange. A
     * wrong ordinal among those is therefore not caught by the cast and quietly writes to another
     * list.
     */
    @Override
    public final void accept(Object o, Object o2) {
        switch (this.ordinal) {
            case 0:
                this.obj.setCustomXmlInsRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            case 1:
                this.obj.setSmartTagArray(((Integer) o).intValue(), (CTSmartTagRun) o2);
                return;
            case 2:
                this.obj.setPermEndArray(((Integer) o).intValue(), (CTPerm) o2);
                return;
            case 3:
                this.obj.setInsArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 4:
                this.obj.setCustomXmlMoveToRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            case 5:
                this.obj.setFldSimpleArray(((Integer) o).intValue(), (CTSimpleField) o2);
                return;
            case 6:
                this.obj.setMoveFromRangeEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 7:
                this.obj.setMoveFromArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 8:
                this.obj.setOMathArray(((Integer) o).intValue(), (CTOMath) o2);
                return;
            case 9:
                this.obj.setSubDocArray(((Integer) o).intValue(), (CTRel) o2);
                return;
            case 10:
                this.obj.setMoveToRangeEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 11:
                this.obj.setBookmarkEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 12:
                this.obj.setCustomXmlMoveFromRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 13:
                this.obj.setDelArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 14:
                this.obj.setOMathParaArray(((Integer) o).intValue(), (CTOMathPara) o2);
                return;
            case 15:
                this.obj.setProofErrArray(((Integer) o).intValue(), (CTProofErr) o2);
                return;
            case 16:
                this.obj.setDirArray(((Integer) o).intValue(), (CTDirContentRun) o2);
                return;
            case 17:
                this.obj.setPermStartArray(((Integer) o).intValue(), (CTPermStart) o2);
                return;
            case 18:
                this.obj.setCustomXmlMoveToRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 19:
                this.obj.setRArray(((Integer) o).intValue(), (CTR) o2);
                return;
            case 20:
                this.obj.setBookmarkStartArray(((Integer) o).intValue(), (CTBookmark) o2);
                return;
            case 21:
                this.obj.setCustomXmlMoveFromRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            case 22:
                this.obj.setCommentRangeEndArray(((Integer) o).intValue(), (CTMarkupRange) o2);
                return;
            case 23:
                this.obj.setSdtArray(((Integer) o).intValue(), (CTSdtRun) o2);
                return;
            case 24:
                this.obj.setHyperlinkArray(((Integer) o).intValue(), (CTHyperlink) o2);
                return;
            case 25:
                this.obj.setMoveToArray(((Integer) o).intValue(), (CTRunTrackChange) o2);
                return;
            case 26:
                this.obj.setCustomXmlInsRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 27:
                this.obj.setCustomXmlDelRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2);
                return;
            case 28:
                this.obj.setCustomXmlDelRangeEndArray(((Integer) o).intValue(), (CTMarkup) o2);
                return;
            // Taken for every ordinal outside 0 to 28, so a stray value writes to the move-to
            // range-start list and needs a CTMoveBookmark element.
            default:
                this.obj.setMoveToRangeStartArray(((Integer) o).intValue(), (CTMoveBookmark) o2);
                return;
        }
    }
}
