/*
 * Counts one child list of a simple-field element through Supplier, with the list chosen by a
 * selector fixed at construction. The thirty selectors, 0 to 28 plus the default branch, use the
 * same numbering as SimpleFieldIndexRemover. A count read here with a given selector therefore
 * bounds the positions that the remover with the same selector can use on the same target. Each
 * int count is autoboxed to Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSizeSupplier2 implements Supplier {

    /**
     * Never changes after construction; values outside 0 to 28 all count the same list as selector
     * 29.
     */
    public final int index;
    /**
     * The simple-field element whose lists are counted; get only reads it.
     */
    public final CTSimpleFieldImpl target;

    public SimpleFieldSizeSupplier2(CTSimpleFieldImpl target, int index) {
        this.index = index;
        this.target = target;
    }


    /**
     * Reads the current size at each call, so a removal made between two calls shows up in the
     * second result.
     */
    @Override
    public final Object get() {
        switch(index) {
            case 0:
                return target.sizeOfMoveFromArray();
            case 1:
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 2:
                return target.sizeOfCustomXmlInsRangeStartArray();
            case 3:
                return target.sizeOfCustomXmlDelRangeEndArray();
            case 4:
                return target.sizeOfDelArray();
            case 5:
                // Example: for an element holding two hyperlinks, index 5 returns Integer 2,
                // meaning positions 0 and 1 are valid for the remover with index 5.
                return target.sizeOfHyperlinkArray();
            case 6:
                return target.sizeOfMoveToArray();
            case 7:
                return target.sizeOfProofErrArray();
            case 8:
                return target.sizeOfSmartTagArray();
            case 9:
                return target.sizeOfMoveToRangeStartArray();
            case 10:
                return target.sizeOfOMathParaArray();
            case 11:
                return target.sizeOfSdtArray();
            case 12:
                return target.sizeOfRArray();
            case 13:
                return target.sizeOfFldSimpleArray();
            case 14:
                return target.sizeOfCommentRangeEndArray();
            case 15:
                return target.sizeOfMoveToRangeEndArray();
            case 16:
                return target.sizeOfCustomXmlInsRangeEndArray();
            case 17:
                return target.sizeOfBookmarkStartArray();
            case 18:
                return target.sizeOfBdoArray();
            case 19:
                return target.sizeOfCustomXmlDelRangeStartArray();
            case 20:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 21:
                return target.sizeOfMoveFromRangeEndArray();
            case 22:
                return target.sizeOfMoveFromRangeStartArray();
            case 23:
                return target.sizeOfInsArray();
            case 24:
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 25:
                return target.sizeOfBookmarkEndArray();
            case 26:
                return target.sizeOfPermEndArray();
            case 27:
                return target.sizeOfPermStartArray();
            case 28:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            // Selector 29 and every unmatched value end here, so a mistaken selector still returns
            // a count instead of throwing.
            default:
                return target.sizeOfOMathArray();
        }
    }
}
