/*
 * Writes one element into a chosen child list of a table element. The constructor fixes the target
 * and an int selector, and each accept(i, o) switches on the selector to call one of 27
 * set...Array methods, with i cast to Integer as the index and o cast to that setter's element
 * type. Unlike the comment setter, the sdt case here takes a CTSdtRow, and table rows go through
 * setTrArray.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblSetter implements BiConsumer<Object, Object>
{
    // Chooses which array setter accept() calls
    public final int selector;
    /**
     * Table element that every write goes to; one instance always writes to the same target and
     * list.
     */
    public final CTTblImpl target;
    
    /**
     * selector is not range-checked: any value outside 0 to 25 reaches the default branch.
     */
    public TblSetter(CTTblImpl target, final int selector) {this.selector = selector; this.target = target;}
    
    /**
     * Argument errors surface as exceptions before the target is called: a null i fails on
     * unboxing, and a wrong type for i or o fails its cast.
     */
    @Override
    public final void accept(final Object i, final Object o)
    {
        switch(this.selector)
        {
        // Shared cast types mean the type of o does not pick the list: a CTRunTrackChange with
        // selector 0 lands in ins, with 4 in moveTo, with 13 in moveFrom and with 18 in del.
        case 0: this.target.setInsArray((Integer) i, (CTRunTrackChange) o); break;
        case 1: this.target.setCustomXmlMoveFromRangeStartArray((Integer) i, (CTTrackChange) o); break;
        case 2: this.target.setCustomXmlDelRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 3: this.target.setBookmarkEndArray((Integer) i, (CTMarkupRange) o); break;
        case 4: this.target.setMoveToArray((Integer) i, (CTRunTrackChange) o); break;
        case 5: this.target.setSdtArray((Integer) i, (CTSdtRow) o); break;
        case 6: this.target.setCustomXmlMoveToRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 7: this.target.setPermEndArray((Integer) i, (CTPerm) o); break;
        case 8: this.target.setProofErrArray((Integer) i, (CTProofErr) o); break;
        case 9: this.target.setCustomXmlMoveFromRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 10: this.target.setMoveToRangeEndArray((Integer) i, (CTMarkupRange) o); break;
        case 11: this.target.setCommentRangeStartArray((Integer) i, (CTMarkupRange) o); break;
        case 12: this.target.setPermStartArray((Integer) i, (CTPermStart) o); break;
        case 13: this.target.setMoveFromArray((Integer) i, (CTRunTrackChange) o); break;
        case 14: this.target.setOMathArray((Integer) i, (CTOMath) o); break;
        case 15: this.target.setMoveFromRangeStartArray((Integer) i, (CTMoveBookmark) o); break;
        case 16: this.target.setMoveFromRangeEndArray((Integer) i, (CTMarkupRange) o); break;
        case 17: this.target.setCustomXmlMoveToRangeStartArray((Integer) i, (CTTrackChange) o); break;
        case 18: this.target.setDelArray((Integer) i, (CTRunTrackChange) o); break;
        case 19: this.target.setCustomXmlInsRangeStartArray((Integer) i, (CTTrackChange) o); break;
        case 20: this.target.setCommentRangeEndArray((Integer) i, (CTMarkupRange) o); break;
        // Table rows are written through selector 21 and cast to CTRow.
        case 21: this.target.setTrArray((Integer) i, (CTRow) o); break;
        case 22: this.target.setCustomXmlInsRangeEndArray((Integer) i, (CTMarkup) o); break;
        case 23: this.target.setOMathParaArray((Integer) i, (CTOMathPara) o); break;
        case 24: this.target.setMoveToRangeStartArray((Integer) i, (CTMoveBookmark) o); break;
        case 25: this.target.setBookmarkStartArray((Integer) i, (CTBookmark) o); break;
        // Selector 26 and any value not listed write to the customXmlDelRangeStart list instead of
        // throwing.
        default: this.target.setCustomXmlDelRangeStartArray((Integer) i, (CTTrackChange) o); break;
        }
    }
}
