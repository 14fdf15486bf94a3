/*
 * Provides position-based read and insert access to one child list of a CTTblImpl through the raw
 * Function interface, with the list and the operation chosen once by the constructor index. Each
 * kind owns two consecutive indices: the even one returns the element at the Integer position
 * passed to apply, and the odd one inserts a new element of that kind there and returns it.
 * Results are typed as Object and must be cast by the caller.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblChildAccessor implements Function {
    /**
     * Values 0 to 28 hit explicit cases; 29 and any other value insert a MoveFrom, so an index
     * past 29 is not rejected but inserts a MoveFrom.
     */
    public final int index;
    public final CTTblImpl target;

    public TblChildAccessor(final CTTblImpl target,
                            final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * A null argument throws NullPointerException on unboxing and a non-Integer throws
     * ClassCastException, both before the target is touched. Example: index 6 with argument 1
     * returns the second BookmarkEnd, while index 7 with 1 inserts a new BookmarkEnd at that
     * position and returns it.
     */
    @Override
    public final Object apply(Object t) {
        switch (index) {
            case 0:
                return target.getInsArray((Integer) t);
            case 1:
                return target.insertNewIns((Integer) t);
            case 2:
                return target.getCustomXmlMoveFromRangeStartArray((Integer) t);
            case 3:
                return target.insertNewCustomXmlMoveFromRangeStart((Integer) t);
            case 4:
                return target.getCustomXmlDelRangeEndArray((Integer) t);
            case 5:
                return target.insertNewCustomXmlDelRangeEnd((Integer) t);
            case 6:
                return target.getBookmarkEndArray((Integer) t);
            case 7:
                return target.insertNewBookmarkEnd((Integer) t);
            case 8:
                return target.getMoveToArray((Integer) t);
            case 9:
                return target.insertNewMoveTo((Integer) t);
            case 10:
                return target.getCustomXmlArray((Integer) t);
            case 11:
                return target.insertNewCustomXml((Integer) t);
            case 12:
                return target.getSdtArray((Integer) t);
            case 13:
                return target.insertNewSdt((Integer) t);
            case 14:
                return target.getCustomXmlMoveToRangeEndArray((Integer) t);
            case 15:
                return target.insertNewCustomXmlMoveToRangeEnd((Integer) t);
            case 16:
                return target.getPermEndArray((Integer) t);
            case 17:
                return target.insertNewPermEnd((Integer) t);
            case 18:
                return target.getProofErrArray((Integer) t);
            case 19:
                return target.insertNewProofErr((Integer) t);
            case 20:
                return target.getCustomXmlMoveFromRangeEndArray((Integer) t);
            case 21:
                return target.insertNewCustomXmlMoveFromRangeEnd((Integer) t);
            case 22:
                return target.getMoveToRangeEndArray((Integer) t);
            case 23:
                return target.insertNewMoveToRangeEnd((Integer) t);
            case 24:
                return target.getCommentRangeStartArray((Integer) t);
            case 25:
                return target.insertNewCommentRangeStart((Integer) t);
            case 26:
                return target.getPermStartArray((Integer) t);
            case 27:
                return target.insertNewPermStart((Integer) t);
            // Index 28 and the default both cover MoveFrom, which keeps the even-read, odd-insert
            // pattern to the last kind.
            case 28:
                return target.getMoveFromArray((Integer) t);
            default:
                return target.insertNewMoveFrom((Integer) t);
        }
    }

}
