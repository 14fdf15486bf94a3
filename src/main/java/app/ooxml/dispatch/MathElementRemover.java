/*
 * Deletes the element at a given index from one child list of an Office Math object, with the list
 * fixed by the operation code at construction. Its codes mirror MathArraySizeSupplier, so code 25
 * counts and removes the F list in both, and a caller can read the size first to keep the index in
 * range. The index arrives as Object from the raw Consumer and is unboxed before the switch.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Removes the element at a given index from one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathElementRemover
implements Consumer {
    /**
     * Values 0 to 28 pick a case; every other value removes from the CommentRangeStart list
     * through the default branch.
     */
    public final int operation;
    /**
     * The math object changed in place by each removal.
     */
    public final CTOMathImpl target;

    public MathElementRemover(CTOMathImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    /**
     * After a removal, the later elements of the chosen list move down one place and the list size
     * drops by one. For a list of size 2, removing index 0 leaves the old index 1 at 0.
     */
    @Override
    public final void accept(Object object) {
        // A null index throws NullPointerException and a non-Integer index throws
        // ClassCastException here, so nothing is removed in either case.
        int n = (Integer)object;
        CTOMathImpl math = this.target;
        switch (this.operation) {
            case 0: {
                math.removeCustomXmlMoveFromRangeEnd(n);
                break;
            }
            case 1: {
                math.removeCustomXmlMoveToRangeStart(n);
                break;
            }
            case 2: {
                math.removeM(n);
                break;
            }
            case 3: {
                math.removeMoveToRangeStart(n);
                break;
            }
            case 4: {
                math.removeBar(n);
                break;
            }
            case 5: {
                math.removeLimUpp(n);
                break;
            }
            case 6: {
                math.removeCustomXml(n);
                break;
            }
            case 7: {
                math.removeR(n);
                break;
            }
            case 8: {
                math.removeLimLow(n);
                break;
            }
            case 9: {
                math.removeSdt(n);
                break;
            }
            case 10: {
                math.removeBorderBox(n);
                break;
            }
            case 11: {
                math.removeSSubSup(n);
                break;
            }
            case 12: {
                math.removeSSub(n);
                break;
            }
            case 13: {
                math.removeOMathPara(n);
                break;
            }
            case 14: {
                math.removePermEnd(n);
                break;
            }
            case 15: {
                math.removeBox(n);
                break;
            }
            case 16: {
                math.removeMoveToRangeEnd(n);
                break;
            }
            case 17: {
                math.removeMoveTo(n);
                break;
            }
            case 18: {
                math.removeMoveFromRangeStart(n);
                break;
            }
            case 19: {
                math.removeBookmarkStart(n);
                break;
            }
            case 20: {
                math.removeProofErr(n);
                break;
            }
            case 21: {
                math.removeCommentRangeEnd(n);
                break;
            }
            case 22: {
                math.removeDel(n);
                break;
            }
            case 23: {
                math.removeFunc(n);
                break;
            }
            case 24: {
                math.removePhant(n);
                break;
            }
            case 25: {
                math.removeF(n);
                break;
            }
            case 26: {
                math.removeMoveFrom(n);
                break;
            }
            case 27: {
                math.removeNary(n);
                break;
            }
            case 28: {
                math.removeCustomXmlDelRangeEnd(n);
                break;
            }
            // Code 29 and all unlisted codes remove a CommentRangeStart, matching the size
            // supplier's fall-through.
            default: {
                math.removeCommentRangeStart(n);
            }
        }
    }
}
