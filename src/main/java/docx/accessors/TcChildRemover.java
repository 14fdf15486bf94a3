/*
 * Removes one child, at an index given per call, from one of thirty repeating child lists of a
 * table cell element; the list is chosen once by the selector passed to the constructor. Both
 * fields are final, so an instance always removes from the same cell and the same list, and only
 * the index changes between calls.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcChildRemover implements Consumer {
    public final int selector;
    public final CTTcImpl target;

    public TcChildRemover(final CTTcImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        // The index arrives boxed; a null or non-Integer argument fails here with
        // NullPointerException or ClassCastException, and nothing is removed.
        final int i = (int) obj;
        switch (selector) {
            case 0: target.removeOMathPara(i); return;
            case 1: target.removeCustomXml(i); return;
            case 2: target.removeCustomXmlMoveToRangeStart(i); return;
            case 3: target.removeCustomXmlDelRangeEnd(i); return;
            case 4: target.removeMoveTo(i); return;
            case 5: target.removePermStart(i); return;
            case 6: target.removeDel(i); return;
            case 7: target.removeProofErr(i); return;
            case 8: target.removeMoveFromRangeStart(i); return;
            case 9: target.removeCustomXmlMoveFromRangeStart(i); return;
            case 10: target.removeMoveFrom(i); return;
            case 11: target.removeCustomXmlInsRangeStart(i); return;
            case 12: target.removeMoveToRangeStart(i); return;
            case 13: target.removeCommentRangeEnd(i); return;
            case 14: target.removeCustomXmlMoveToRangeEnd(i); return;
            case 15: target.removeBookmarkStart(i); return;
            case 16: target.removeMoveToRangeEnd(i); return;
            case 17: target.removeCustomXmlInsRangeEnd(i); return;
            case 18: target.removeBookmarkEnd(i); return;
            case 19: target.removeSdt(i); return;
            case 20: target.removeP(i); return;
            case 21: target.removeCustomXmlMoveFromRangeEnd(i); return;
            case 22: target.removeMoveFromRangeEnd(i); return;
            case 23: target.removePermEnd(i); return;
            case 24: target.removeIns(i); return;
            case 25: target.removeAltChunk(i); return;
            case 26: target.removeOMath(i); return;
            case 27: target.removeCommentRangeStart(i); return;
            case 28: target.removeCustomXmlDelRangeStart(i); return;
            // Selector 29 and any value outside 0 to 28, for example -1 or 30, remove a tbl child,
            // so a wrong selector deletes a table child instead of failing.
            default: target.removeTbl(i);
        }
    }
}
