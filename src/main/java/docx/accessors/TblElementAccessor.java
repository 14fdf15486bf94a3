/*
 * Gives Function access to the child lists of a table element by means of a selector fixed at
 * construction. The argument to apply is a zero-based position. Each even selector returns the
 * existing child at that position, and the odd selector after it inserts a new child of the same
 * kind there and returns it. Twenty-six selectors cover thirteen kinds of child; 25 and all
 * unmatched values go to the default branch. The returned Object has to be cast by the caller.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * A Function implementation for invoking CTTblImpl.insertNew...() and CTTblImpl.getXArray() methods.
 *
 */

public final class TblElementAccessor implements Function {

    /**
     * Fixed for the instance; negatives and values above 24 all reach
     * insertNewCustomXmlDelRangeStart.
     */
    public final int index;
    /**
     * The table element that every call reads or changes.
     */
    public final CTTblImpl target;

    public TblElementAccessor(CTTblImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // A null argument throws NullPointerException on unboxing, and any other non-Integer
        // throws ClassCastException.
        final var value = (Integer) arg;
        switch(index) {
            case 0:
                return target.getOMathArray(value);
            case 1:
                return target.insertNewOMath(value);
            case 2:
                return target.getMoveFromRangeStartArray(value);
            case 3:
                return target.insertNewMoveFromRangeStart(value);
            case 4:
                return target.getMoveFromRangeEndArray(value);
            case 5:
                return target.insertNewMoveFromRangeEnd(value);
            case 6:
                return target.getCustomXmlMoveToRangeStartArray(value);
            case 7:
                return target.insertNewCustomXmlMoveToRangeStart(value);
            case 8:
                return target.getDelArray(value);
            case 9:
                return target.insertNewDel(value);
            case 10:
                return target.getCustomXmlInsRangeStartArray(value);
            case 11:
                return target.insertNewCustomXmlInsRangeStart(value);
            case 12:
                return target.getCommentRangeEndArray(value);
            case 13:
                return target.insertNewCommentRangeEnd(value);
            case 14:
                // Example: index 14 with argument 0 returns the first entry of the Tr list. Index
                // 15 with argument 0 inserts a new entry ahead of it, so the old first entry moves
                // to position 1.
                return target.getTrArray(value);
            case 15:
                return target.insertNewTr(value);
            case 16:
                return target.getCustomXmlInsRangeEndArray(value);
            case 17:
                return target.insertNewCustomXmlInsRangeEnd(value);
            case 18:
                return target.getOMathParaArray(value);
            case 19:
                return target.insertNewOMathPara(value);
            case 20:
                return target.getMoveToRangeStartArray(value);
            case 21:
                return target.insertNewMoveToRangeStart(value);
            case 22:
                return target.getBookmarkStartArray(value);
            case 23:
                return target.insertNewBookmarkStart(value);
            case 24:
                return target.getCustomXmlDelRangeStartArray(value);
            // Reached by selector 25 and by any out-of-range value, so a wrong selector inserts a
            // new element instead of failing.
            default:
                return target.insertNewCustomXmlDelRangeStart(value);
        }
    }
}
