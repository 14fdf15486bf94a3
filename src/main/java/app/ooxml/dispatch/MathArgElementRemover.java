/*
 * Deletes the element at a given index from one child list of an Office Math argument, with the
 * list fixed by the operation code at construction. Its codes are the same as
 * MathArgArraySizeSupplier's, so code 7 counts and removes the Acc list in both, which lets a
 * caller check the range before removing. The raw Consumer hands the index over as Object, and
 * accept unboxes it.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Removes the element at a given index from one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathArgElementRemover
implements Consumer {
    /**
     * Values 0 to 28 select the cases below; any other value removes from the CustomXmlInsRangeEnd
     * list through the default branch.
     */
    public final int operation;
    /**
     * The math argument that loses the element; each call changes it in place.
     */
    public final CTOMathArgImpl target;

    public MathArgElementRemover(CTOMathArgImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    /**
     * Removal shifts the later elements of that list down by one place. For a list of size 3,
     * removing index 0 leaves size 2 with the former index 1 now at 0, so removing several entries
     * is simplest from the highest index down.
     */
    @Override
    public final void accept(Object object) {
        // A null or non-Integer index fails here, before anything is removed.
        int n = (Integer)object;
        CTOMathArgImpl mathArg = this.target;
        switch (this.operation) {
            case 0: {
                mathArg.removeCustomXmlMoveFromRangeEnd(n);
                break;
            }
            case 1: {
                mathArg.removeFunc(n);
                break;
            }
            case 2: {
                mathArg.removeMoveToRangeEnd(n);
                break;
            }
            case 3: {
                mathArg.removeProofErr(n);
                break;
            }
            case 4: {
                mathArg.removeMoveFromRangeStart(n);
                break;
            }
            case 5: {
                mathArg.removeIns(n);
                break;
            }
            case 6: {
                mathArg.removeM(n);
                break;
            }
            case 7: {
                mathArg.removeAcc(n);
                break;
            }
            case 8: {
                mathArg.removeDel(n);
                break;
            }
            case 9: {
                mathArg.removeCommentRangeEnd(n);
                break;
            }
            case 10: {
                mathArg.removeR(n);
                break;
            }
            case 11: {
                mathArg.removeCustomXmlDelRangeEnd(n);
                break;
            }
            case 12: {
                mathArg.removeCustomXmlMoveFromRangeStart(n);
                break;
            }
            case 13: {
                mathArg.removePhant(n);
                break;
            }
            case 14: {
                mathArg.removeGroupChr(n);
                break;
            }
            case 15: {
                mathArg.removeCustomXmlDelRangeStart(n);
                break;
            }
            case 16: {
                mathArg.removeSSubSup(n);
                break;
            }
            case 17: {
                mathArg.removeMoveTo(n);
                break;
            }
            case 18: {
                mathArg.removeMoveFromRangeEnd(n);
                break;
            }
            case 19: {
                mathArg.removeCustomXml(n);
                break;
            }
            case 20: {
                mathArg.removeOMathPara(n);
                break;
            }
            case 21: {
                mathArg.removeD(n);
                break;
            }
            case 22: {
                mathArg.removeSSup(n);
                break;
            }
            case 23: {
                mathArg.removeSmartTag(n);
                break;
            }
            case 24: {
                mathArg.removePermStart(n);
                break;
            }
            case 25: {
                mathArg.removeMoveFrom(n);
                break;
            }
            case 26: {
                mathArg.removeSSub(n);
                break;
            }
            case 27: {
                mathArg.removeNary(n);
                break;
            }
            case 28: {
                mathArg.removeCustomXmlInsRangeStart(n);
                break;
            }
            // Code 29 and every unlisted value end up here, matching the size supplier's
            // fall-through count.
            default: {
                mathArg.removeCustomXmlInsRangeEnd(n);
            }
        }
    }
}
