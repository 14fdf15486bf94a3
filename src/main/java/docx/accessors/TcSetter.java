/*
 * Writes one element into one of the target's thirty indexed child lists through a raw BiConsumer,
 * so generic code can set an element without naming its type. The selector fixed at construction
 * picks the setter. accept casts the index to Integer and the value to the setter's type, then
 * calls it once. Several setters share a value type, so the selector, not the value's class,
 * decides which list receives the value.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

// The selector picks which indexed element setter of the target is called.
public final class TcSetter implements BiConsumer {
    /**
     * Values 0 to 28 each name a setter; 29 and any other value call setTblArray.
     */
    public final int selector;
    /**
     * The object that every accept call writes into.
     */
    public final CTTcImpl target;

    public TcSetter(CTTcImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        // The breaks keep the cases apart. Example: dropping the break after case 3 would write
        // MoveTo, then send the same CTRunTrackChange on to case 4, whose CTPermStart cast throws
        // after the first write has already happened.
        switch(this.selector) {
            case 0:
                this.target.setOMathParaArray((Integer)index, (CTOMathPara)value);
                break;
            // The CustomXml range-start setters (1, 8, 10, 27) take CTTrackChange, while the
            // CustomXml range-end setters (2, 13, 16, 20) take CTMarkup.
            case 1:
                this.target.setCustomXmlMoveToRangeStartArray((Integer)index, (CTTrackChange)value);
                break;
            case 2:
                this.target.setCustomXmlDelRangeEndArray((Integer)index, (CTMarkup)value);
                break;
            // MoveTo, Del, MoveFrom and Ins (3, 5, 9, 23) all take CTRunTrackChange, so any of
            // them accepts an object of that type and only the selector tells them apart.
            case 3:
                this.target.setMoveToArray((Integer)index, (CTRunTrackChange)value);
                break;
            case 4:
                this.target.setPermStartArray((Integer)index, (CTPermStart)value);
                break;
            case 5:
                this.target.setDelArray((Integer)index, (CTRunTrackChange)value);
                break;
            case 6:
                this.target.setProofErrArray((Integer)index, (CTProofErr)value);
                break;
            // The move range starts (7, 11) need CTMoveBookmark and the bookmark start (14) needs
            // CTBookmark. The range ends (12, 15, 17, 21) and the comment start (26) all take
            // CTMarkupRange.
            case 7:
                this.target.setMoveFromRangeStartArray((Integer)index, (CTMoveBookmark)value);
                break;
            case 8:
                this.target.setCustomXmlMoveFromRangeStartArray((Integer)index, (CTTrackChange)value);
                break;
            case 9:
                this.target.setMoveFromArray((Integer)index, (CTRunTrackChange)value);
                break;
            case 10:
                this.target.setCustomXmlInsRangeStartArray((Integer)index, (CTTrackChange)value);
                break;
            case 11:
                this.target.setMoveToRangeStartArray((Integer)index, (CTMoveBookmark)value);
                break;
            case 12:
                this.target.setCommentRangeEndArray((Integer)index, (CTMarkupRange)value);
                break;
            case 13:
                this.target.setCustomXmlMoveToRangeEndArray((Integer)index, (CTMarkup)value);
                break;
            case 14:
                this.target.setBookmarkStartArray((Integer)index, (CTBookmark)value);
                break;
            case 15:
                this.target.setMoveToRangeEndArray((Integer)index, (CTMarkupRange)value);
                break;
            case 16:
                this.target.setCustomXmlInsRangeEndArray((Integer)index, (CTMarkup)value);
                break;
            case 17:
                this.target.setBookmarkEndArray((Integer)index, (CTMarkupRange)value);
                break;
            case 18:
                this.target.setSdtArray((Integer)index, (CTSdtBlock)value);
                break;
            case 19:
                this.target.setPArray((Integer)index, (CTP)value);
                break;
            case 20:
                this.target.setCustomXmlMoveFromRangeEndArray((Integer)index, (CTMarkup)value);
                break;
            case 21:
                this.target.setMoveFromRangeEndArray((Integer)index, (CTMarkupRange)value);
                break;
            // PermEnd takes CTPerm, not the CTPermStart used by case 4.
            case 22:
                this.target.setPermEndArray((Integer)index, (CTPerm)value);
                break;
            case 23:
                this.target.setInsArray((Integer)index, (CTRunTrackChange)value);
                break;
            case 24:
                this.target.setAltChunkArray((Integer)index, (CTAltChunk)value);
                break;
            case 25:
                this.target.setOMathArray((Integer)index, (CTOMath)value);
                break;
            case 26:
                this.target.setCommentRangeStartArray((Integer)index, (CTMarkupRange)value);
                break;
            case 27:
                this.target.setCustomXmlDelRangeStartArray((Integer)index, (CTTrackChange)value);
                break;
            // Selector 29 and out-of-range values such as 30 or -2 write a CTTbl here.
            default:
                this.target.setTblArray((Integer)index, (CTTbl)value);
        }

    }
}
