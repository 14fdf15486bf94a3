/*
 * Sets children of one CTTxbxContentImpl at a given position through the raw BiConsumer interface,
 * with the child kind fixed by an operation index given at construction. accept() takes the
 * position as a boxed Integer and the new element as its second argument, casts that element to
 * the type the chosen setter declares, and calls the setter; nothing is returned. The case
 * numbering differs from FtnEdnSetter although both cover the same 29 element kinds, so the same
 * index means a different list in each class: opIndex 0 sets an AltChunk there but a
 * CustomXmlMoveFromRangeStart here.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentSetter implements BiConsumer
{
    // Selects which set operation accept() performs.
    public final int opIndex;
    /**
     * Element that every accept() call writes into; it is not null-checked here, so a null target
     * fails only when accept() runs.
     */
    public final CTTxbxContentImpl target;

    public TxbxContentSetter( CTTxbxContentImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept( Object o, Object u )
    {
        // A null or non-Integer first argument throws before any setter is reached: a
        // NullPointerException on unboxing null, a ClassCastException otherwise.
        int t = ( Integer ) o;
        // The runtime type of the second argument must fit the case: opIndex 10 needs a CTP, and
        // passing a CTTbl there throws a ClassCastException rather than writing into the Tbl list,
        // which is case 25.
        switch ( opIndex )
        {
        case 0:
            target.setCustomXmlMoveFromRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 1:
            target.setAltChunkArray( t, ( CTAltChunk ) u );
            break;

        case 2:
            target.setCommentRangeStartArray( t, ( CTMarkupRange ) u );
            break;

        case 3:
            // Custom XML range starts are cast to CTTrackChange, while range ends such as case 5
            // are cast to CTMarkup.
            target.setCustomXmlInsRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 4:
            target.setCommentRangeEndArray( t, ( CTMarkupRange ) u );
            break;

        case 5:
            target.setCustomXmlMoveToRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 6:
            // Bookmark, comment and move range ends take CTMarkupRange, whereas move range starts
            // take CTMoveBookmark and bookmark starts take CTBookmark.
            target.setBookmarkEndArray( t, ( CTMarkupRange ) u );
            break;

        case 7:
            target.setDelArray( t, ( CTRunTrackChange ) u );
            break;

        case 8:
            target.setMoveToRangeEndArray( t, ( CTMarkupRange ) u );
            break;

        case 9:
            target.setCustomXmlMoveToRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 10:
            target.setPArray( t, ( CTP ) u );
            break;

        case 11:
            target.setMoveToArray( t, ( CTRunTrackChange ) u );
            break;

        case 12:
            target.setSdtArray( t, ( CTSdtBlock ) u );
            break;

        case 13:
            target.setPermEndArray( t, ( CTPerm ) u );
            break;

        case 14:
            target.setCustomXmlInsRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 15:
            target.setOMathParaArray( t, ( CTOMathPara ) u );
            break;

        case 16:
            target.setOMathArray( t, ( CTOMath ) u );
            break;

        case 17:
            target.setInsArray( t, ( CTRunTrackChange ) u );
            break;

        case 18:
            target.setMoveFromArray( t, ( CTRunTrackChange ) u );
            break;

        case 19:
            target.setMoveFromRangeStartArray( t, ( CTMoveBookmark ) u );
            break;

        case 20:
            target.setMoveToRangeStartArray( t, ( CTMoveBookmark ) u );
            break;

        case 21:
            target.setCustomXmlDelRangeStartArray( t, ( CTTrackChange ) u );
            break;

        case 22:
            target.setCustomXmlMoveFromRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 23:
            target.setPermStartArray( t, ( CTPermStart ) u );
            break;

        case 24:
            target.setMoveFromRangeEndArray( t, ( CTMarkupRange ) u );
            break;

        case 25:
            target.setTblArray( t, ( CTTbl ) u );
            break;

        case 26:
            target.setCustomXmlDelRangeEndArray( t, ( CTMarkup ) u );
            break;

        case 27:
            target.setBookmarkStartArray( t, ( CTBookmark ) u );
            break;

        case 28:
        default:
            // Any opIndex outside 0 to 28 writes into the ProofErr list; for example, opIndex 50
            // with arguments 4 and a CTProofErr sets position 4 of that list.
            target.setProofErrArray( t, ( CTProofErr ) u );
            break;
        }
    }
}
