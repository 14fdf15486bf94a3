/*
 * Reports, as a boxed Integer, the current size of one child-element array of a
 * CTCustomXmlRunImpl, with the array chosen by a fixed int selector. The count is read live on
 * each get, so it changes as elements are inserted through accessors working on the same element.
 * Because the Supplier is raw, the result arrives as Object and must be cast to Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSizeSupplier implements Supplier{

	

    /**
     * Used exactly as passed in, with no null check, so a null element makes every get throw
     * NullPointerException.
     */
    public final CTCustomXmlRunImpl impl;

    // selects which array size is returned
    public final int index;

    @Override
    public final Object get() {
        // Selectors 0..28 are numbered independently of CustomXmlRunAccessor: CustomXml is 0 here
        // but has no slot there, and R has its own number in each class, so selectors cannot be
        // carried from one class to the other.
        switch (index) {
            case 0:
                return Integer.valueOf(impl.sizeOfCustomXmlArray());
            case 1:
                return Integer.valueOf(impl.sizeOfInsArray());
            case 2:
                return Integer.valueOf(impl.sizeOfProofErrArray());
            case 3:
                return Integer.valueOf(impl.sizeOfDelArray());
            case 4:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeStartArray());
            case 5:
                return Integer.valueOf(impl.sizeOfBookmarkStartArray());
            case 6:
                return Integer.valueOf(impl.sizeOfCommentRangeEndArray());
            case 7:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeStartArray());
            case 8:
                return Integer.valueOf(impl.sizeOfBookmarkEndArray());
            case 9:
                return Integer.valueOf(impl.sizeOfHyperlinkArray());
            case 10:
                return Integer.valueOf(impl.sizeOfMoveToRangeEndArray());
            case 11:
                return Integer.valueOf(impl.sizeOfDirArray());
            case 12:
                return Integer.valueOf(impl.sizeOfCommentRangeStartArray());
            case 13:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeEndArray());
            case 14:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveToRangeStartArray());
            case 15:
                return Integer.valueOf(impl.sizeOfMoveFromRangeStartArray());
            case 16:
                return Integer.valueOf(impl.sizeOfOMathParaArray());
            case 17:
                return Integer.valueOf(impl.sizeOfMoveToArray());
            case 18:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveToRangeEndArray());
            case 19:
                return Integer.valueOf(impl.sizeOfOMathArray());
            case 20:
                return Integer.valueOf(impl.sizeOfMoveFromRangeEndArray());
            case 21:
                return Integer.valueOf(impl.sizeOfPermStartArray());
            case 22:
                return Integer.valueOf(impl.sizeOfMoveToRangeStartArray());
            case 23:
                return Integer.valueOf(impl.sizeOfPermEndArray());
            case 24:
                return Integer.valueOf(impl.sizeOfBdoArray());
            case 25:
                return Integer.valueOf(impl.sizeOfSubDocArray());
            case 26:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeStartArray());
            case 27:
                return Integer.valueOf(impl.sizeOfFldSimpleArray());
            case 28:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeEndArray());
            // Selector 29 and every value outside 0..28, including negative ones, report the R
            // count, so a mistyped selector silently counts R instead of failing.
            default:
                return Integer.valueOf(impl.sizeOfRArray());
        }
    }

    /**
     * Both fields are final, so one instance always counts the same array, and counting another
     * array needs a second instance.
     */
    public CustomXmlRunSizeSupplier(final CTCustomXmlRunImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
