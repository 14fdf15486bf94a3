/*
 * Reports, as a boxed Integer, how many child elements of one kind a CTBdoContentRunImpl currently
 * holds, with the kind fixed by an int selector chosen at construction. The Supplier is raw, so
 * callers receive Object and must cast the result to Integer themselves. Each get call asks the
 * wrapped element afresh, so the count reflects any inserts or removals made on it since the
 * previous call.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunSizeSupplier implements Supplier{

	/**
	 * Stored as given and never null-checked, so a null element is only noticed as a
	 * NullPointerException on the first get.
	 */
	public final CTBdoContentRunImpl impl;

    // selects which array size is returned
    public final int index;

	

    @Override
    public final Object get() {
        // Selectors 0 through 28 each name one array, and this numbering belongs to this class
        // alone: for instance R is 3 here but is counted under the default branch in
        // CustomXmlRunSizeSupplier, so look a selector up in this switch rather than reusing one
        // from a sibling class.
        switch (index) {
            case 0:
                return Integer.valueOf(impl.sizeOfMoveFromRangeEndArray());
            case 1:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeEndArray());
            case 2:
                return Integer.valueOf(impl.sizeOfProofErrArray());
            case 3:
                return Integer.valueOf(impl.sizeOfRArray());
            case 4:
                return Integer.valueOf(impl.sizeOfSmartTagArray());
            case 5:
                return Integer.valueOf(impl.sizeOfFldSimpleArray());
            case 6:
                return Integer.valueOf(impl.sizeOfCustomXmlArray());
            case 7:
                return Integer.valueOf(impl.sizeOfMoveToRangeStartArray());
            case 8:
                return Integer.valueOf(impl.sizeOfInsArray());
            case 9:
                return Integer.valueOf(impl.sizeOfHyperlinkArray());
            case 10:
                return Integer.valueOf(impl.sizeOfSdtArray());
            case 11:
                return Integer.valueOf(impl.sizeOfOMathArray());
            case 12:
                return Integer.valueOf(impl.sizeOfBookmarkEndArray());
            case 13:
                return Integer.valueOf(impl.sizeOfMoveToArray());
            case 14:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeEndArray());
            case 15:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveToRangeEndArray());
            case 16:
                return Integer.valueOf(impl.sizeOfMoveFromRangeStartArray());
            case 17:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeEndArray());
            case 18:
                return Integer.valueOf(impl.sizeOfMoveToRangeEndArray());
            case 19:
                return Integer.valueOf(impl.sizeOfDelArray());
            case 20:
                return Integer.valueOf(impl.sizeOfPermStartArray());
            case 21:
                return Integer.valueOf(impl.sizeOfCommentRangeEndArray());
            case 22:
                return Integer.valueOf(impl.sizeOfDirArray());
            case 23:
                return Integer.valueOf(impl.sizeOfCustomXmlDelRangeStartArray());
            case 24:
                return Integer.valueOf(impl.sizeOfMoveFromArray());
            case 25:
                return Integer.valueOf(impl.sizeOfCustomXmlMoveFromRangeStartArray());
            case 26:
                return Integer.valueOf(impl.sizeOfBdoArray());
            case 27:
                return Integer.valueOf(impl.sizeOfSubDocArray());
            case 28:
                return Integer.valueOf(impl.sizeOfPermEndArray());
            // Every selector outside 0..28 lands here, negative ones included, so 29, 100 and -1
            // all report the CustomXmlInsRangeStart count.
            default:
                return Integer.valueOf(impl.sizeOfCustomXmlInsRangeStartArray());
        }
    }

    /**
     * Any int is accepted without a range check, and because both fields are final the chosen
     * array stays the same for the life of the instance.
     */
    public BdoContentRunSizeSupplier(final CTBdoContentRunImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }
}
