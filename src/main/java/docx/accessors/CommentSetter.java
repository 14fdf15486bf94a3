/*
 * Writes one element into a chosen child list of a comment element. The constructor fixes the
 * target and an int selector. Each accept(i, o) call switches on that selector to pick one of 29
 * typed set...Array methods, casting i to Integer for the index and o to that setter's element
 * type. The object holds no other state, so writing to a different child list needs another
 * instance with another selector.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentSetter implements BiConsumer<Object, Object>
{
    // Chooses which array setter accept() calls
    public final int selector;
    /**
     * Comment element that every accept call writes into. The reference is kept, so each write
     * lands in that same element.
     */
    public final CTCommentImpl target;
    
    /**
     * No check is made on selector: any value outside 0 to 27, negative ones included, falls
     * through to the default branch.
     */
    public CommentSetter(CTCommentImpl target, final int selector) {this.selector = selector; this.target = target;}
    
    /**
     * Index i must be an Integer: a null i fails while unboxing with a NullPointerException, and
     * any other type fails with a ClassCastException. o must match the element type cast in the
     * chosen case, or the cast throws before the target is called.
     */
    @Override
    public final void accept(final Object i, final Object o)
    {
        switch(this.selector)
        {
        // Several cases cast to the same type, so only the selector decides the list: a
        // CTRunTrackChange passed with selector 0 goes to the del list, with 13 to moveFrom, with
        // 25 to ins and with 26 to moveTo.
        case 0: this.target.setDelArray((Integer) i, (CTRunTrackChange) o); break;
        case 1: this.target.setCustomXmlMoveFromRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 2: this.target.setCustomXmlDelRangeStartArray((Integer) i, (CTTrackChange) o); break;
        case 3: this.target.setPermEndArray((Integer) i, (CTPerm) o); break;
        case 4: this.target.setOMathParaArray((Integer) i, (CTOMathPara) o); break;
        case 5: this.target.setCommentRangeEndArray((Integer) i, (CTMarkupRange) o); break;
        case 6: this.target.setMoveFromRangeEndArray((Integer) i, (CTMarkupRange) o); break;
        case 7: this.target.setCustomXmlMoveFromRangeStartArray((Integer) i, (CTTrackChange) o); break;
        case 8: this.target.setCustomXmlMoveToRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 9: this.target.setCustomXmlInsRangeStartArray((Integer) i, (CTTrackChange) o); break;
        case 10: this.target.setProofErrArray((Integer) i, (CTProofErr) o); break;
        case 11: this.target.setPArray((Integer) i, (CTP) o); break;
        case 12: this.target.setOMathArray((Integer) i, (CTOMath) o); break;
        case 13: this.target.setMoveFromArray((Integer) i, (CTRunTrackChange) o); break;
        case 14: this.target.setCustomXmlDelRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 15: this.target.setBookmarkStartArray((Integer) i, (CTBookmark) o); break;
        case 16: this.target.setTblArray((Integer) i, (CTTbl) o); break;
        case 17: this.target.setCustomXmlMoveToRangeStartArray((Integer) i, (CTTrackChange) o); break;
        case 18: this.target.setBookmarkEndArray((Integer) i, (CTMarkupRange) o); break;
        case 19: this.target.setAltChunkArray((Integer) i, (CTAltChunk) o); break;
        case 20: this.target.setCommentRangeStartArray((Integer) i, (CTMarkupRange) o); break;
        case 21: this.target.setMoveToRangeStartArray((Integer) i, (CTMoveBookmark) o); break;
        case 22: this.target.setCustomXmlInsRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 23: this.target.setPermStartArray((Integer) i, (CTPermStart) o); break;
        case 24: this.target.setSdtArray((Integer) i, (CTSdtBlock) o); break;
        case 25: this.target.setInsArray((Integer) i, (CTRunTrackChange) o); break;
        case 26: this.target.setMoveToArray((Integer) i, (CTRunTrackChange) o); break;
        case 27: this.target.setMoveFromRangeStartArray((Integer) i, (CTMoveBookmark) o); break;
        // Catches selector 28 and every value not listed above, so an unlisted selector writes to
        // the moveToRangeEnd list rather than throwing.
        default: this.target.setMoveToRangeEndArray((Integer) i, (CTMarkupRange) o); break;
        }
    }
}
