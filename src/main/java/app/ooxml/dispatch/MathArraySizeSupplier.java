/*
 * Counts the elements in one child list of an Office Math object, with the list fixed by the
 * operation code at construction and the count boxed to Integer for the raw Supplier. The codes
 * here match MathElementRemover's one for one, so the same code counts and removes the same list,
 * for example 19 for BookmarkStart. They do not line up with MathArrayElementSetter, whose four
 * codes name other lists.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Supplies the size of one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathArraySizeSupplier
implements Supplier {
    /**
     * Values 0 to 28 reach a case; any other value, negatives included, falls through to the
     * CommentRangeStart count after the switch.
     */
    public final int operation;
    /**
     * The math object read on every get. Counts are taken fresh on each call, so they follow
     * inserts and removals done through the sibling classes.
     */
    public final CTOMathImpl target;

    public MathArraySizeSupplier(CTOMathImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        CTOMathImpl math = this.target;
        switch (this.operation) {
            case 0: {
                return math.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 1: {
                return math.sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 2: {
                return math.sizeOfMArray();
            }
            case 3: {
                return math.sizeOfMoveToRangeStartArray();
            }
            case 4: {
                return math.sizeOfBarArray();
            }
            case 5: {
                return math.sizeOfLimUppArray();
            }
            case 6: {
                return math.sizeOfCustomXmlArray();
            }
            case 7: {
                return math.sizeOfRArray();
            }
            case 8: {
                return math.sizeOfLimLowArray();
            }
            case 9: {
                return math.sizeOfSdtArray();
            }
            case 10: {
                return math.sizeOfBorderBoxArray();
            }
            case 11: {
                return math.sizeOfSSubSupArray();
            }
            case 12: {
                return math.sizeOfSSubArray();
            }
            case 13: {
                return math.sizeOfOMathParaArray();
            }
            case 14: {
                return math.sizeOfPermEndArray();
            }
            case 15: {
                return math.sizeOfBoxArray();
            }
            case 16: {
                return math.sizeOfMoveToRangeEndArray();
            }
            case 17: {
                return math.sizeOfMoveToArray();
            }
            case 18: {
                return math.sizeOfMoveFromRangeStartArray();
            }
            case 19: {
                return math.sizeOfBookmarkStartArray();
            }
            case 20: {
                return math.sizeOfProofErrArray();
            }
            case 21: {
                return math.sizeOfCommentRangeEndArray();
            }
            case 22: {
                return math.sizeOfDelArray();
            }
            case 23: {
                return math.sizeOfFuncArray();
            }
            case 24: {
                return math.sizeOfPhantArray();
            }
            case 25: {
                return math.sizeOfFArray();
            }
            case 26: {
                return math.sizeOfMoveFromArray();
            }
            case 27: {
                return math.sizeOfNaryArray();
            }
            case 28: {
                return math.sizeOfCustomXmlDelRangeEndArray();
            }
        }
        // Serves as the default: code 29 and all unmatched codes return this count.
        return math.sizeOfCommentRangeStartArray();
    }
}
