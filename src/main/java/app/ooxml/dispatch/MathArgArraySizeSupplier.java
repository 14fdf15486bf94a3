/*
 * Reports how many elements one child list of an Office Math argument holds, with the list fixed
 * by the operation code given at construction. The result is boxed to Integer because the raw
 * Supplier returns Object, so callers cast it back. Its codes match those of MathArgElementRemover
 * one for one, so a caller can read a count and then remove indexes 0 to count minus one from the
 * same list under the same code.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Supplies the size of one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathArgArraySizeSupplier
implements Supplier {
    /**
     * Codes 0 to 28 pick a case below; code 29 and every other value fall out of the switch to the
     * CustomXmlInsRangeEnd count.
     */
    public final int operation;
    /**
     * The math argument whose lists are counted. Each get reads its current state, so the count
     * reflects earlier inserts and removals.
     */
    public final CTOMathArgImpl target;

    public MathArgArraySizeSupplier(CTOMathArgImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    /**
     * Each case returns directly, so no break is needed, and an empty list yields 0.
     */
    @Override
    public final Object get() {
        CTOMathArgImpl mathArg = this.target;
        switch (this.operation) {
            case 0: {
                return mathArg.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 1: {
                return mathArg.sizeOfFuncArray();
            }
            case 2: {
                return mathArg.sizeOfMoveToRangeEndArray();
            }
            case 3: {
                return mathArg.sizeOfProofErrArray();
            }
            case 4: {
                return mathArg.sizeOfMoveFromRangeStartArray();
            }
            case 5: {
                return mathArg.sizeOfInsArray();
            }
            case 6: {
                return mathArg.sizeOfMArray();
            }
            case 7: {
                return mathArg.sizeOfAccArray();
            }
            case 8: {
                return mathArg.sizeOfDelArray();
            }
            case 9: {
                return mathArg.sizeOfCommentRangeEndArray();
            }
            case 10: {
                return mathArg.sizeOfRArray();
            }
            case 11: {
                return mathArg.sizeOfCustomXmlDelRangeEndArray();
            }
            case 12: {
                return mathArg.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 13: {
                return mathArg.sizeOfPhantArray();
            }
            case 14: {
                return mathArg.sizeOfGroupChrArray();
            }
            case 15: {
                return mathArg.sizeOfCustomXmlDelRangeStartArray();
            }
            case 16: {
                return mathArg.sizeOfSSubSupArray();
            }
            case 17: {
                return mathArg.sizeOfMoveToArray();
            }
            case 18: {
                return mathArg.sizeOfMoveFromRangeEndArray();
            }
            case 19: {
                return mathArg.sizeOfCustomXmlArray();
            }
            case 20: {
                return mathArg.sizeOfOMathParaArray();
            }
            case 21: {
                return mathArg.sizeOfDArray();
            }
            case 22: {
                return mathArg.sizeOfSSupArray();
            }
            case 23: {
                return mathArg.sizeOfSmartTagArray();
            }
            case 24: {
                return mathArg.sizeOfPermStartArray();
            }
            case 25: {
                return mathArg.sizeOfMoveFromArray();
            }
            case 26: {
                return mathArg.sizeOfSSubArray();
            }
            case 27: {
                return mathArg.sizeOfNaryArray();
            }
            case 28: {
                return mathArg.sizeOfCustomXmlInsRangeStartArray();
            }
        }
        // Reached only when no case matched, so this line acts as the default branch.
        return mathArg.sizeOfCustomXmlInsRangeEndArray();
    }
}
