/*
 * Reports the length of one child list of a CTSdtContentRowImpl element through Supplier, choosing
 * the list by a selector fixed at construction. Twenty-eight selectors are covered: 0 to 26
 * explicitly and everything else through the default branch. A count from this class marks the
 * limit of valid zero-based positions in that list. For example, a size of 3 means positions 0 to
 * 2 exist and position 3 does not.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

/**
 * A Supplier implementation for invoking CTSdtContentRowImpl.sizeOf...() methods.
 *
 */
public final class SdtRowSizeSupplier implements Supplier {

    /**
     * Fixed once set; negatives and values above 26 all report sizeOfSdtArray.
     */
    public final int index;
    /**
     * The content element whose lists are counted; get only reads it and does not change it.
     */
    public final CTSdtContentRowImpl target;

    public SdtRowSizeSupplier(CTSdtContentRowImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Each sizeOf call returns an int that is autoboxed to Integer, so get never returns null.
     */
    @Override
    public final Object get() {
        switch(index) {
            case 0:
                return target.sizeOfProofErrArray();
            case 1:
                return target.sizeOfBookmarkEndArray();
            case 2:
                return target.sizeOfDelArray();
            case 3:
                return target.sizeOfMoveFromRangeEndArray();
            case 4:
                return target.sizeOfCommentRangeEndArray();
            case 5:
                return target.sizeOfCustomXmlArray();
            case 6:
                return target.sizeOfInsArray();
            case 7:
                return target.sizeOfPermStartArray();
            case 8:
                return target.sizeOfMoveToRangeStartArray();
            case 9:
                return target.sizeOfMoveToArray();
            case 10:
                return target.sizeOfPermEndArray();
            case 11:
                return target.sizeOfMoveToRangeEndArray();
            case 12:
                return target.sizeOfOMathArray();
            case 13:
                return target.sizeOfCustomXmlDelRangeStartArray();
            case 14:
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 15:
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 16:
                return target.sizeOfCustomXmlInsRangeEndArray();
            case 17:
                return target.sizeOfMoveFromRangeStartArray();
            case 18:
                // Example: if the element holds 4 entries in this list, index 18 makes get()
                // return Integer 4, and valid positions run from 0 to 3.
                return target.sizeOfTrArray();
            case 19:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            case 20:
                return target.sizeOfCustomXmlInsRangeStartArray();
            case 21:
                return target.sizeOfMoveFromArray();
            case 22:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 23:
                return target.sizeOfCommentRangeStartArray();
            case 24:
                return target.sizeOfOMathParaArray();
            case 25:
                return target.sizeOfBookmarkStartArray();
            case 26:
                return target.sizeOfCustomXmlDelRangeEndArray();
            // Selector 27 and every unmatched value end here, so a mistaken selector yields this
            // list's count instead of an error.
            default:
                return target.sizeOfSdtArray();
        }
    }
}
