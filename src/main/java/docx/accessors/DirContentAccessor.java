/*
 * Exposes indexed reads and inserts on one CTDirContentRunImpl through the raw Function interface,
 * with the child list and the action picked by an operation index fixed at construction. Each even
 * index reads the element at the position passed to apply(), and the odd index right after it
 * inserts a new element of that kind at that position and returns it. The argument must be a boxed
 * Integer, and the result comes back as Object for the caller to cast.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentAccessor implements Function
{
    // Selects which operation apply() performs.
    public final int opIndex;
    /**
     * Element that every call acts on; it is not null-checked here, so a null target fails only
     * when apply() runs.
     */
    public final CTDirContentRunImpl target;

    public DirContentAccessor( CTDirContentRunImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply( Object o )
    {
        // Unboxing throws a NullPointerException on a null argument and a ClassCastException on
        // anything that is not an Integer, before any operation runs.
        int t = ( Integer ) o;
        // For example, opIndex 11 with argument 3 calls insertNewOMath(3); any opIndex outside 0
        // to 29 falls through to insertNewOMathPara.
        switch ( opIndex )
        {
        case 0:
            return target.getCustomXmlInsRangeStartArray( t );

        case 1:
            return target.insertNewCustomXmlInsRangeStart( t );

        case 2:
            return target.getProofErrArray( t );

        case 3:
            return target.insertNewProofErr( t );

        case 4:
            return target.getSdtArray( t );

        case 5:
            return target.insertNewSdt( t );

        case 6:
            return target.getBookmarkEndArray( t );

        case 7:
            return target.insertNewBookmarkEnd( t );

        case 8:
            return target.getCustomXmlDelRangeStartArray( t );

        case 9:
            return target.insertNewCustomXmlDelRangeStart( t );

        case 10:
            return target.getOMathArray( t );

        case 11:
            return target.insertNewOMath( t );

        case 12:
            return target.getCommentRangeStartArray( t );

        case 13:
            return target.insertNewCommentRangeStart( t );

        case 14:
            return target.getCommentRangeEndArray( t );

        case 15:
            return target.insertNewCommentRangeEnd( t );

        case 16:
            return target.getCustomXmlInsRangeEndArray( t );

        case 17:
            return target.insertNewCustomXmlInsRangeEnd( t );

        case 18:
            return target.getMoveToRangeStartArray( t );

        case 19:
            return target.insertNewMoveToRangeStart( t );

        case 20:
            return target.getCustomXmlArray( t );

        case 21:
            return target.insertNewCustomXml( t );

        case 22:
            return target.getCustomXmlMoveToRangeStartArray( t );

        case 23:
            return target.insertNewCustomXmlMoveToRangeStart( t );

        case 24:
            return target.getFldSimpleArray( t );

        case 25:
            return target.insertNewFldSimple( t );

        case 26:
            return target.getDirArray( t );

        case 27:
            return target.insertNewDir( t );

        case 28:
            return target.getOMathParaArray( t );

        case 29:
        default:
            return target.insertNewOMathPara( t );
        }
    }
}
