/*
 * Reports, as a boxed Integer, how many children of one kind a CTRubyContentImpl holds, with the
 * kind chosen by a selector fixed at construction. Each get call reads the count live, so it
 * follows any later inserts into the same element. The raw Supplier returns Object, and callers
 * must cast it to Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentSizeSupplier implements Supplier{


	

    /**
     * Stored without a null check, so a null element surfaces as a NullPointerException on the
     * first get.
     */
    public final CTRubyContentImpl impl;

    // selects which array size is returned
    public final int index;

    @Override
    public final Object get() {
        // Only 0..24 have explicit cases here, fewer than in the other size suppliers, and the
        // numbering is specific to this class: R, for instance, is 22 here but 3 in
        // BdoContentRunSizeSupplier.
        switch (index) {
            case 0:
                return Integer.valueOf(impl.sizeOfOMathArray());
            case 1:
                return Integer.valueOf(impl.sizeOfBookmarkStartArray());
            case 2:
                return Integer.valueOf(impl.sizeOfMoveToRangeStartArray());
            case 3:
                return Integer.valueOf(impl.sizeOfMoveFromRangeEndArray());
            case 4:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveToRangeEndArray());
            case 5:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeEndArray());
            case 6:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeStartArray());
            case 7:
                return Integer.valueOf(impl.sizeOfCommentRangeEndArray());
            case 8:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeStartArray());
            case 9:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveToRangeStartArray());
            case 10:
                return Integer.valueOf(impl.sizeOfMoveToRangeEndArray());
            case 11:
                return Integer.valueOf(impl.sizeOfPermStartArray());
            case 12:
                return Integer.valueOf(impl.sizeOfProofErrArray());
            case 13:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeStartArray());
            case 14:
                return Integer.valueOf(impl.sizeOfMoveFromRangeStartArray());
            case 15:
                return Integer.valueOf(impl.sizeOfMoveToArray());
            case 16:
                return Integer.valueOf(impl.sizeOfDelArray());
            case 17:
                return Integer.valueOf(impl.sizeOfInsArray());
            case 18:
                return Integer.valueOf(impl.sizeOfOMathParaArray());
            case 19:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeEndArray());
            case 20:
                return Integer.valueOf(impl.sizeOfBookmarkEndArray());
            case 21:
                return Integer.valueOf(impl.sizeOfMoveFromArray());
            case 22:
                return Integer.valueOf(impl.sizeOfRArray());
            case 23:
                return Integer.valueOf(impl.sizeOfCommentRangeStartArray());
            case 24:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeEndArray());
            // Selector 25 and every value outside 0..24 report the PermEnd count, so 40 and -1
            // give the same result as 25.
            default:
                return Integer.valueOf(impl.sizeOfPermEndArray());
        }
    }

    /**
     * Any int is accepted, and the final fields tie the instance to one array for its whole life.
     */
    public RubyContentSizeSupplier(final CTRubyContentImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }


}
