/*
 * Lets a caller reach the child lists of a comment element through the plain Function interface,
 * using an integer selector fixed at construction. The Integer passed to apply is a zero-based
 * position in the chosen child list. Each even selector reads the existing child at that position,
 * and the odd selector after it inserts a new child of the same kind there and returns it. That
 * gives fifteen child kinds across thirty selectors. Results come back as plain Object, so callers
 * must cast them to the XmlBeans type they expect.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

/**
 * A Function implementation for invoking CTCommentImpl.insertNew...() and CTCommentImpl.getXArray() methods.
 *
 */
public final class CommentElementAccessor implements Function {

    /**
     * Never changes after construction, so one instance always makes the same call; values outside
     * 0 to 28, negatives included, all reach the default branch.
     */
    public final int index;
    /**
     * The comment element that every call reads from or inserts into.
     */
    public final CTCommentImpl target;

    public CommentElementAccessor(CTCommentImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // A non-Integer argument throws ClassCastException here, and a null one throws
        // NullPointerException once it is unboxed for the int parameter.
        final var value = (Integer) arg;
        switch(index) {
            // Example: index 0 with argument 2 returns the third bookmark start, while index 1
            // with argument 2 inserts a new bookmark start at position 2 and moves the old third
            // entry to position 3.
            case 0:
                return target.getBookmarkStartArray(value);
            case 1:
                return target.insertNewBookmarkStart(value);
            case 2:
                return target.getTblArray(value);
            case 3:
                return target.insertNewTbl(value);
            case 4:
                return target.getCustomXmlMoveToRangeStartArray(value);
            case 5:
                return target.insertNewCustomXmlMoveToRangeStart(value);
            case 6:
                return target.getBookmarkEndArray(value);
            case 7:
                return target.insertNewBookmarkEnd(value);
            case 8:
                return target.getAltChunkArray(value);
            case 9:
                return target.insertNewAltChunk(value);
            case 10:
                return target.getCommentRangeStartArray(value);
            case 11:
                return target.insertNewCommentRangeStart(value);
            case 12:
                return target.getMoveToRangeStartArray(value);
            case 13:
                return target.insertNewMoveToRangeStart(value);
            case 14:
                return target.getCustomXmlInsRangeEndArray(value);
            case 15:
                return target.insertNewCustomXmlInsRangeEnd(value);
            case 16:
                return target.getCustomXmlArray(value);
            case 17:
                return target.insertNewCustomXml(value);
            case 18:
                return target.getPermStartArray(value);
            case 19:
                return target.insertNewPermStart(value);
            case 20:
                return target.getSdtArray(value);
            case 21:
                return target.insertNewSdt(value);
            case 22:
                return target.getInsArray(value);
            case 23:
                return target.insertNewIns(value);
            case 24:
                return target.getMoveToArray(value);
            case 25:
                return target.insertNewMoveTo(value);
            case 26:
                return target.getMoveFromRangeStartArray(value);
            case 27:
                return target.insertNewMoveFromRangeStart(value);
            case 28:
                return target.getMoveToRangeEndArray(value);
            // Selector 29 and every unmatched value end here, so a mistaken selector inserts a
            // move-to range end instead of failing.
            default:
                return target.insertNewMoveToRangeEnd(value);
        }
    }
}
