/*
 * Removes one child of a simple-field element through Consumer. A selector fixed at construction
 * picks the kind of child, and the Integer passed to accept gives its zero-based position. Thirty
 * selectors are handled: 0 to 28 explicitly and all other values through the default branch. The
 * numbering matches SimpleFieldSizeSupplier2 exactly, so for the same target, that class with the
 * same selector reports how many entries this class can reach. Each removal moves the later
 * entries of that kind down one position.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldIndexRemover implements Consumer {

    /**
     * Selector for the removeX call; it never changes after construction.
     */
    public final int index;
    /**
     * The simple-field element that every removal acts on.
     */
    public final CTSimpleFieldImpl target;

    public SimpleFieldIndexRemover(CTSimpleFieldImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        final var value = (Integer) arg;
        switch(index) {
            case 0:
                target.removeMoveFrom(value);
                break;
            case 1:
                target.removeCustomXmlMoveToRangeStart(value);
                break;
            case 2:
                target.removeCustomXmlInsRangeStart(value);
                break;
            case 3:
                target.removeCustomXmlDelRangeEnd(value);
                break;
            case 4:
                target.removeDel(value);
                break;
            case 5:
                target.removeHyperlink(value);
                break;
            case 6:
                target.removeMoveTo(value);
                break;
            case 7:
                target.removeProofErr(value);
                break;
            case 8:
                target.removeSmartTag(value);
                break;
            case 9:
                target.removeMoveToRangeStart(value);
                break;
            case 10:
                target.removeOMathPara(value);
                break;
            case 11:
                target.removeSdt(value);
                break;
            case 12:
                // Example: if SimpleFieldSizeSupplier2 with index 12 reports 3, the valid
                // positions here are 0 to 2. After removing position 0, two entries remain, now at
                // positions 0 and 1.
                target.removeR(value);
                break;
            case 13:
                target.removeFldSimple(value);
                break;
            case 14:
                target.removeCommentRangeEnd(value);
                break;
            case 15:
                target.removeMoveToRangeEnd(value);
                break;
            case 16:
                target.removeCustomXmlInsRangeEnd(value);
                break;
            case 17:
                target.removeBookmarkStart(value);
                break;
            case 18:
                target.removeBdo(value);
                break;
            case 19:
                target.removeCustomXmlDelRangeStart(value);
                break;
            case 20:
                target.removeCustomXmlMoveFromRangeStart(value);
                break;
            case 21:
                target.removeMoveFromRangeEnd(value);
                break;
            case 22:
                target.removeMoveFromRangeStart(value);
                break;
            case 23:
                target.removeIns(value);
                break;
            case 24:
                target.removeCustomXmlMoveFromRangeEnd(value);
                break;
            case 25:
                target.removeBookmarkEnd(value);
                break;
            case 26:
                target.removePermEnd(value);
                break;
            case 27:
                target.removePermStart(value);
                break;
            case 28:
                target.removeCustomXmlMoveToRangeEnd(value);
                break;
            // Selector 29 and any unmatched value, negatives included, remove from this list, so a
            // wrong selector changes the element instead of failing.
            default:
                target.removeOMath(value);
                break;
        }

    }
}
