/*
 * Removes one child element from a paragraph element at an index passed later through the raw
 * Consumer interface, with the child kind chosen by an integer code fixed at construction. One
 * instance can be reused for many removals from the same paragraph and the same kind of child.
 * accept unboxes the index and makes exactly one remove call: codes 0 to 28 each have a case, and
 * any other value removes a move-to range start.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphRemover
implements Consumer {
    /**
     * Picks which child list accept shrinks; it is not range-checked, so a mistyped code removes a
     * move-to range start instead of failing.
     */
    public final int op;
    /**
     * Paragraph that every accept call mutates; fixed for the instance's lifetime.
     */
    public final CTPImpl target;

    /**
     * Receives the target before the code; a null target is only discovered when accept calls into
     * it.
     */
    public ParagraphRemover(CTPImpl cTPImpl, int op) {
        this.op = op;
        this.target = cTPImpl;
    }

    @Override
    public final void accept(Object object) {
        int op = this.op;
        CTPImpl cTPImpl = this.target;
        // A null argument fails on unboxing and a non-Integer on the cast, in both cases before
        // anything is removed; the index reaches the remove method unchanged.
        int index = (Integer)object;
        // Each case returns immediately, so only one list changes per call; for example, code 19
        // removes the r element at the index and code 24 the hyperlink.
        switch (op) {
            case 0: {
                cTPImpl.removeCustomXmlInsRangeEnd(index);
                return;
            }
            case 1: {
                cTPImpl.removeSmartTag(index);
                return;
            }
            case 2: {
                cTPImpl.removePermEnd(index);
                return;
            }
            case 3: {
                cTPImpl.removeIns(index);
                return;
            }
            case 4: {
                cTPImpl.removeCustomXmlMoveToRangeEnd(index);
                return;
            }
            case 5: {
                cTPImpl.removeFldSimple(index);
                return;
            }
            case 6: {
                cTPImpl.removeMoveFromRangeEnd(index);
                return;
            }
            case 7: {
                cTPImpl.removeMoveFrom(index);
                return;
            }
            case 8: {
                cTPImpl.removeOMath(index);
                return;
            }
            case 9: {
                cTPImpl.removeSubDoc(index);
                return;
            }
            case 10: {
                cTPImpl.removeMoveToRangeEnd(index);
                return;
            }
            case 11: {
                cTPImpl.removeBookmarkEnd(index);
                return;
            }
            case 12: {
                cTPImpl.removeCustomXmlMoveFromRangeStart(index);
                return;
            }
            case 13: {
                cTPImpl.removeDel(index);
                return;
            }
            case 14: {
                cTPImpl.removeOMathPara(index);
                return;
            }
            case 15: {
                cTPImpl.removeProofErr(index);
                return;
            }
            case 16: {
                cTPImpl.removeDir(index);
                return;
            }
            case 17: {
                cTPImpl.removePermStart(index);
                return;
            }
            case 18: {
                cTPImpl.removeCustomXmlMoveToRangeStart(index);
                return;
            }
            case 19: {
                cTPImpl.removeR(index);
                return;
            }
            case 20: {
                cTPImpl.removeBookmarkStart(index);
                return;
            }
            case 21: {
                cTPImpl.removeCustomXmlMoveFromRangeEnd(index);
                return;
            }
            case 22: {
                cTPImpl.removeCommentRangeEnd(index);
                return;
            }
            case 23: {
                cTPImpl.removeSdt(index);
                return;
            }
            case 24: {
                cTPImpl.removeHyperlink(index);
                return;
            }
            case 25: {
                cTPImpl.removeMoveTo(index);
                return;
            }
            case 26: {
                cTPImpl.removeCustomXmlInsRangeStart(index);
                return;
            }
            case 27: {
                cTPImpl.removeCustomXmlDelRangeStart(index);
                return;
            }
            case 28: {
                cTPImpl.removeCustomXmlDelRangeEnd(index);
                return;
            }
        }
        // Covers every code outside 0 to 28, including negative ones.
        cTPImpl.removeMoveToRangeStart(index);
    }
}
