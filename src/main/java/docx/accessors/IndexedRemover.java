/*
 * Removes the child at a given position from one CTSdtContentBlockImpl through the raw Consumer
 * interface, with the kind of child chosen by an operation index fixed at construction. accept()
 * unboxes its argument to the position and calls the matching remove method, returning nothing.
 * The 29 cases are not ordered by kind, so the numbering is a table that callers must match. Each
 * removal shortens one list, so a caller removing several entries of one kind by position has to
 * allow for later entries moving down.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class IndexedRemover implements Consumer
{
    // Selects which remove operation accept() performs.
    public final int opIndex;
    /**
     * Element that every removal acts on; it is not null-checked here, so a null target fails only
     * when accept() runs.
     */
    public final CTSdtContentBlockImpl target;

    public IndexedRemover( CTSdtContentBlockImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept( Object o )
    {
        // A null argument throws a NullPointerException while unboxing, and a non-Integer throws a
        // ClassCastException, in both cases before anything is removed.
        int t = ( Integer ) o;
        switch ( opIndex )
        {
        case 0:
            target.removeCustomXmlMoveFromRangeStart( t );
            break;

        case 1:
            target.removeMoveFromRangeStart( t );
            break;

        case 2:
            target.removeTbl( t );
            break;

        case 3:
            target.removeMoveToRangeEnd( t );
            break;

        case 4:
            target.removeMoveToRangeStart( t );
            break;

        case 5:
            target.removeOMath( t );
            break;

        case 6:
            target.removePermEnd( t );
            break;

        case 7:
            target.removeCustomXmlMoveFromRangeEnd( t );
            break;

        case 8:
            target.removeCustomXmlDelRangeStart( t );
            break;

        case 9:
            target.removeCustomXmlMoveToRangeStart( t );
            break;

        case 10:
            target.removeMoveTo( t );
            break;

        case 11:
            target.removeProofErr( t );
            break;

        case 12:
            target.removeCustomXml( t );
            break;

        case 13:
            target.removeCommentRangeStart( t );
            break;

        case 14:
            target.removeBookmarkEnd( t );
            break;

        case 15:
            target.removeSdt( t );
            break;

        case 16:
            target.removeDel( t );
            break;

        case 17:
            target.removeBookmarkStart( t );
            break;

        case 18:
            target.removePermStart( t );
            break;

        case 19:
            target.removeCustomXmlDelRangeEnd( t );
            break;

        case 20:
            target.removeIns( t );
            break;

        case 21:
            target.removeCustomXmlMoveToRangeEnd( t );
            break;

        case 22:
            target.removeCustomXmlInsRangeEnd( t );
            break;

        case 23:
            target.removeOMathPara( t );
            break;

        case 24:
            target.removeP( t );
            break;

        case 25:
            target.removeMoveFrom( t );
            break;

        case 26:
            target.removeCommentRangeEnd( t );
            break;

        case 27:
            target.removeMoveFromRangeEnd( t );
            break;

        case 28:
        // Any opIndex outside 0 to 28 removes from the CustomXmlInsRangeStart list; for instance,
        // opIndex -1 with argument 0 removes the first entry of that list.
        default:
            target.removeCustomXmlInsRangeStart( t );
            break;
        }
    }
}
