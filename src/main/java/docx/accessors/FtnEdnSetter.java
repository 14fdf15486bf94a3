/*
 * Sets children of one CTFtnEdnImpl at a given position through the raw BiConsumer interface, with
 * the kind of child fixed by an operation index given at construction. accept() unboxes its first
 * argument as the position, casts its second to the element type the chosen setter takes, and
 * passes both on; nothing is returned. Instances hold no mutable state, so one target can be
 * shared by several setters with different indexes. The case numbering is not grouped by kind: it
 * is a plain table that callers must match exactly, and renumbering a case changes what existing
 * instances write.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnSetter implements BiConsumer
{
    // Selects which set operation accept() performs.
    public final int opIndex;
    /**
     * Element that each accept() call writes into; a null target is not rejected here and fails
     * only inside accept().
     */
    public final CTFtnEdnImpl target;

    public FtnEdnSetter( CTFtnEdnImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept( Object o, Object u )
    {
        // The position must arrive as a boxed Integer: null gives a NullPointerException and any
        // other type a ClassCastException, so no setter runs.
        int t = ( Integer ) o;
        // The cast on u must fit the chosen case; for example, passing a CTP with opIndex 24
        // throws a ClassCastException because that case expects a CTTbl.
        switch ( opIndex )
        {
        case 0:
            target.setAltChunkArray( t, ( CTAltChunk ) u );
            break;

        case 1:
            target.setCustomXmlMoveToRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 2:
            target.setCustomXmlInsRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 3:
            target.setPArray( t, ( CTP ) u );
            break;

        case 4:
            target.setCustomXmlDelRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 5:
            // Bookmark, comment and move range ends are cast to CTMarkupRange, whereas bookmark
            // starts take CTBookmark and move range starts take CTMoveBookmark.
            target.setBookmarkEndArray( t, ( CTMarkupRange ) u );
            break;

        case 6:
            target.setOMathParaArray( t, ( CTOMathPara ) u );
            break;

        case 7:
            target.setMoveToRangeEndArray( t, ( CTMarkupRange ) u );
            break;

        case 8:
            target.setCustomXmlMoveFromRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 9:
            target.setCommentRangeEndArray( t, ( CTMarkupRange ) u );
            break;

        case 10:
            target.setMoveFromRangeStartArray( t, ( CTMoveBookmark ) u );
            break;

        case 11:
            target.setPermEndArray( t, ( CTPerm ) u );
            break;

        case 12:
            target.setDelArray( t, ( CTRunTrackChange ) u );
            break;

        case 13:
            // Custom XML range starts are cast to CTTrackChange, while their range ends, such as
            // case 2, are cast to CTMarkup.
            target.setCustomXmlInsRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 14:
            target.setBookmarkStartArray( t, ( CTBookmark ) u );
            break;

        case 15:
            target.setCustomXmlDelRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 16:
            target.setMoveFromRangeEndArray( t, ( CTMarkupRange ) u );
            break;

        case 17:
            target.setCustomXmlMoveToRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 18:
            target.setPermStartArray( t, ( CTPermStart ) u );
            break;

        case 19:
            target.setInsArray( t, ( CTRunTrackChange ) u );
            break;

        case 20:
            target.setCustomXmlMoveFromRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 21:
            target.setMoveToRangeStartArray( t, ( CTMoveBookmark ) u );
            break;

        case 22:
            target.setSdtArray( t, ( CTSdtBlock ) u );
            break;

        case 23:
            target.setProofErrArray( t, ( CTProofErr ) u );
            break;

        case 24:
            target.setTblArray( t, ( CTTbl ) u );
            break;

        case 25:
            target.setMoveToArray( t, ( CTRunTrackChange ) u );
            break;

        case 26:
            target.setCommentRangeStartArray( t, ( CTMarkupRange ) u );
            break;

        case 27:
            target.setOMathArray( t, ( CTOMath ) u );
            break;

        case 28:
        // Any opIndex outside 0 to 28, negative values included, writes into the MoveFrom list;
        // for example, opIndex 40 with arguments 2 and a CTRunTrackChange sets position 2 of that
        // list.
        default:
            target.setMoveFromArray( t, ( CTRunTrackChange ) u );
            break;
        }
    }
}
