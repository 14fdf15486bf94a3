/*
 * Reads or inserts one of four kinds of child of a CTSdtContentRunImpl at an Integer position,
 * with even selectors 0 to 6 reading and the following odd ones inserting the same kind. The raw
 * Function casts its Object argument to Integer, so any other type throws ClassCastException.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunAccessor2 implements Function{

	public final CTSdtContentRunImpl impl;

    // even values read the element at the given position, odd values insert a new one there
    public final int index;
	@Override
    public final Object apply(Object param) {
        // Only four element kinds are covered here, so selectors above 6 are not spread over
        // further kinds.
        switch (index) {
            case 0:
                return impl.getCustomXmlDelRangeEndArray(((Integer)param).intValue());
            case 1:
                return impl.insertNewCustomXmlDelRangeEnd(((Integer)param).intValue());
            case 2:
                return impl.getCustomXmlArray(((Integer)param).intValue());
            case 3:
                return impl.insertNewCustomXml(((Integer)param).intValue());
            case 4:
                return impl.getDelArray(((Integer)param).intValue());
            case 5:
                return impl.insertNewDel(((Integer)param).intValue());
            case 6:
                return impl.getCommentRangeStartArray(((Integer)param).intValue());
            // Selector 7 and every value outside 0..6 insert a CommentRangeStart, so even values
            // such as 8 insert rather than read.
            default:
                return impl.insertNewCommentRangeStart(((Integer)param).intValue());
        }
    }

    public SdtContentRunAccessor2(final CTSdtContentRunImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
