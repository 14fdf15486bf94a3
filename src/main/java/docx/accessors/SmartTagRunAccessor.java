/*
 * Maps an Integer position to a child of a CTSmartTagRunImpl, either fetching the element there or
 * inserting a new one at that position and returning it. One selector fixed at construction picks
 * the kind and the operation, with each even number reading and the following odd number inserting
 * the same kind, such as 2 and 3 for Sdt. The position is passed as Object through the raw
 * Function and cast to Integer, so other types throw ClassCastException and a null throws
 * NullPointerException before the wrapped element is called.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunAccessor implements Function{

	/**
	 * Kept as the caller's own reference, so any element inserted through this accessor becomes
	 * part of the caller's element.
	 */
	public final CTSmartTagRunImpl impl;

    // even values read the element at the given position, odd values insert a new one there
    public final int index;

    @Override
    public final Object apply(Object obj) {
        // A read needs a position that already exists in the chosen array, which callers can check
        // against the matching sizeOf count, while an insert returns the freshly created element
        // for the caller to fill.
        switch (index) {
            case 0:
                return impl.getCommentRangeStartArray(((Integer)obj).intValue());
            case 1:
                return impl.insertNewCommentRangeStart(((Integer)obj).intValue());
            case 2:
                return impl.getSdtArray(((Integer)obj).intValue());
            case 3:
                return impl.insertNewSdt(((Integer)obj).intValue());
            case 4:
                return impl.getCustomXmlArray(((Integer)obj).intValue());
            case 5:
                return impl.insertNewCustomXml(((Integer)obj).intValue());
            case 6:
                return impl.getMoveToRangeEndArray(((Integer)obj).intValue());
            case 7:
                return impl.insertNewMoveToRangeEnd(((Integer)obj).intValue());
            case 8:
                return impl.getBookmarkEndArray(((Integer)obj).intValue());
            case 9:
                return impl.insertNewBookmarkEnd(((Integer)obj).intValue());
            case 10:
                return impl.getSubDocArray(((Integer)obj).intValue());
            case 11:
                return impl.insertNewSubDoc(((Integer)obj).intValue());
            case 12:
                return impl.getCustomXmlMoveToRangeStartArray(((Integer)obj).intValue());
            case 13:
                return impl.insertNewCustomXmlMoveToRangeStart(((Integer)obj).intValue());
            case 14:
                return impl.getOMathArray(((Integer)obj).intValue());
            case 15:
                return impl.insertNewOMath(((Integer)obj).intValue());
            case 16:
                return impl.getMoveToRangeStartArray(((Integer)obj).intValue());
            case 17:
                return impl.insertNewMoveToRangeStart(((Integer)obj).intValue());
            case 18:
                return impl.getMoveFromRangeStartArray(((Integer)obj).intValue());
            case 19:
                return impl.insertNewMoveFromRangeStart(((Integer)obj).intValue());
            case 20:
                return impl.getCustomXmlDelRangeEndArray(((Integer)obj).intValue());
            case 21:
                return impl.insertNewCustomXmlDelRangeEnd(((Integer)obj).intValue());
            case 22:
                return impl.getCustomXmlMoveFromRangeStartArray(((Integer)obj).intValue());
            case 23:
                return impl.insertNewCustomXmlMoveFromRangeStart(((Integer)obj).intValue());
            case 24:
                return impl.getPermEndArray(((Integer)obj).intValue());
            case 25:
                return impl.insertNewPermEnd(((Integer)obj).intValue());
            case 26:
                return impl.getCustomXmlInsRangeStartArray(((Integer)obj).intValue());
            case 27:
                return impl.insertNewCustomXmlInsRangeStart(((Integer)obj).intValue());
            case 28:
                return impl.getHyperlinkArray(((Integer)obj).intValue());
            // Selector 28 is the last explicit read, and it returns the Hyperlink at the position.
            default:
                // Selector 29 and every value outside 0..28 insert a Hyperlink, so an even
                // out-of-range value such as 30 inserts rather than reads.
                return impl.insertNewHyperlink(((Integer)obj).intValue());
        }
    }

    /**
     * The selector is not validated here, and because both fields are final, each instance handles
     * one element kind for good.
     */
    public SmartTagRunAccessor(final CTSmartTagRunImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
