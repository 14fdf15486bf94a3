/*
 * Removes one child from a hyperlink element through the plain Consumer interface, with the kind
 * of child fixed by a selector given at construction. The Integer passed to accept is the
 * zero-based position within that kind's list. One instance can therefore be reused to remove
 * several entries of the same kind. Thirty selectors are handled: 0 to 28 explicitly and all
 * others through the default branch. Nothing is returned, so a caller that needs the list length
 * has to get it some other way before choosing positions.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkIndexRemover implements Consumer {

    /**
     * Selects which removeX method accept calls; it is final, so the choice never changes for this
     * instance.
     */
    public final int index;
    public final CTHyperlinkImpl target;

    public HyperlinkIndexRemover(CTHyperlinkImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Unboxing a null argument throws NullPointerException, and a non-Integer argument throws
        // ClassCastException at this cast.
        final var value = (Integer) arg;
        switch(index) {
            // Example: index 3 with argument 0 removes the first run. Calling it again with 0
            // removes what was the second run, because later entries of the same kind each move
            // down one place after a removal.
            case 0:
                target.removeCustomXmlMoveFromRangeEnd(value);
                break;
            case 1:
                target.removeHyperlink(value);
                break;
            case 2:
                target.removeDel(value);
                break;
            case 3:
                target.removeR(value);
                break;
            case 4:
                target.removePermStart(value);
                break;
            case 5:
                target.removeBookmarkStart(value);
                break;
            case 6:
                target.removeSubDoc(value);
                break;
            case 7:
                target.removeSdt(value);
                break;
            case 8:
                target.removeCustomXmlDelRangeEnd(value);
                break;
            case 9:
                target.removeBookmarkEnd(value);
                break;
            case 10:
                target.removeDir(value);
                break;
            case 11:
                target.removeCustomXmlMoveFromRangeStart(value);
                break;
            case 12:
                target.removePermEnd(value);
                break;
            case 13:
                target.removeMoveFromRangeEnd(value);
                break;
            case 14:
                target.removeOMathPara(value);
                break;
            case 15:
                target.removeCustomXmlMoveToRangeEnd(value);
                break;
            case 16:
                target.removeMoveTo(value);
                break;
            case 17:
                target.removeMoveFromRangeStart(value);
                break;
            case 18:
                target.removeCustomXmlInsRangeEnd(value);
                break;
            case 19:
                target.removeMoveToRangeStart(value);
                break;
            case 20:
                target.removeSmartTag(value);
                break;
            case 21:
                target.removeCommentRangeStart(value);
                break;
            case 22:
                target.removeOMath(value);
                break;
            case 23:
                target.removeMoveToRangeEnd(value);
                break;
            case 24:
                target.removeCustomXmlInsRangeStart(value);
                break;
            case 25:
                target.removeCustomXmlMoveToRangeStart(value);
                break;
            case 26:
                target.removeProofErr(value);
                break;
            case 27:
                target.removeBdo(value);
                break;
            case 28:
                target.removeCustomXmlDelRangeStart(value);
                break;
            // Selector 29 and any unmatched value, whether negative or too large, remove a custom
            // XML child instead of failing.
            default:
                target.removeCustomXml(value);
                break;
        }
    }
}
