/*
 * Removes one child of a table-row element through Consumer. A selector fixed at construction sets
 * the kind of child, and the argument to accept gives the zero-based position. Twenty-eight
 * selectors are handled: 0 to 26 explicitly and every other value through the default branch.
 * Removing an entry moves any later entries of the same kind down one position, so removing
 * several by position from one list is simplest from the highest position down.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

/**
 * A Consumer implementation for invoking CTRowImpl.removeX methods.
 *
 */
public final class RowIndexRemover implements Consumer {

    /**
     * Never changes after construction; values above 26 and negatives all reach removeSdt.
     */
    public final int index;
    /**
     * The row element that every removal acts on.
     */
    public final CTRowImpl target;

    public RowIndexRemover(CTRowImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Casting Object straight to int first checks for Integer and then unboxes. A null
        // argument therefore throws NullPointerException on this line, and any other type throws
        // ClassCastException.
        final var value = (int)arg;
        switch(index) {
            case 0:
                target.removeOMathPara(value);
                break;
            case 1:
                target.removeCustomXml(value);
                break;
            case 2:
                target.removeMoveTo(value);
                break;
            case 3:
                target.removeMoveToRangeStart(value);
                break;
            case 4:
                target.removeCustomXmlMoveFromRangeEnd(value);
                break;
            case 5:
                // Example: index 5 with argument 1 calls removeTc(1), which removes the second
                // entry of that list; the entry that was third becomes second.
                target.removeTc(value);
                break;
            case 6:
                target.removeMoveFromRangeStart(value);
                break;
            case 7:
                target.removeCustomXmlInsRangeEnd(value);
                break;
            case 8:
                target.removeCustomXmlMoveFromRangeStart(value);
                break;
            case 9:
                target.removeCommentRangeEnd(value);
                break;
            case 10:
                target.removeOMath(value);
                break;
            case 11:
                target.removeCustomXmlDelRangeStart(value);
                break;
            case 12:
                target.removeCommentRangeStart(value);
                break;
            case 13:
                target.removeMoveToRangeEnd(value);
                break;
            case 14:
                target.removeMoveFromRangeEnd(value);
                break;
            case 15:
                target.removeIns(value);
                break;
            case 16:
                target.removeCustomXmlMoveToRangeStart(value);
                break;
            case 17:
                target.removeDel(value);
                break;
            case 18:
                target.removeBookmarkEnd(value);
                break;
            case 19:
                target.removeProofErr(value);
                break;
            case 20:
                target.removePermEnd(value);
                break;
            case 21:
                target.removeMoveFrom(value);
                break;
            case 22:
                target.removeBookmarkStart(value);
                break;
            case 23:
                target.removeCustomXmlInsRangeStart(value);
                break;
            case 24:
                target.removeCustomXmlMoveToRangeEnd(value);
                break;
            case 25:
                target.removePermStart(value);
                break;
            case 26:
                target.removeCustomXmlDelRangeEnd(value);
                break;
            // Selector 27 and any unmatched value end here, so a wrong selector removes from this
            // list instead of failing.
            default:
                target.removeSdt(value);
                break;
        }
    }
}
