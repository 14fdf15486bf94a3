/*
 * Turns an Integer position into a child element of a CTCustomXmlRunImpl, returning either the
 * existing element at that position or a new one inserted there, as set by the selector chosen at
 * construction. Selectors come in pairs, with an even one reading and the next odd one inserting
 * for the same kind of element, such as 0 and 1 for MoveFromRangeStart. The raw Function takes the
 * position as Object and unboxes it by cast. Anything other than an Integer therefore throws
 * ClassCastException, and null throws NullPointerException, before any method of the wrapped
 * element runs.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunAccessor implements Function{

	/**
	 * Kept as the caller's own reference rather than a copy, so every read and insert made through
	 * this accessor acts directly on that element.
	 */
	public final CTCustomXmlRunImpl impl;

    // even values read the element at the given position, odd values insert a new one there
    public final int index;

    @Override
    public final Object apply(Object obj) {
        // A read needs a position that already exists in the chosen array, so callers can bound it
        // with the matching sizeOf count. An insert returns the newly created element, so the
        // caller can fill it in at once.
        switch (index) {
            case 0:
                return impl.getMoveFromRangeStartArray(((Integer)obj).intValue());
            case 1:
                return impl.insertNewMoveFromRangeStart(((Integer)obj).intValue());
            case 2:
                return impl.getOMathParaArray(((Integer)obj).intValue());
            case 3:
                return impl.insertNewOMathPara(((Integer)obj).intValue());
            case 4:
                return impl.getMoveToArray(((Integer)obj).intValue());
            case 5:
                return impl.insertNewMoveTo(((Integer)obj).intValue());
            case 6:
                return impl.getCustomXmlMoveToRangeEndArray(((Integer)obj).intValue());
            case 7:
                return impl.insertNewCustomXmlMoveToRangeEnd(((Integer)obj).intValue());
            case 8:
                return impl.getOMathArray(((Integer)obj).intValue());
            case 9:
                return impl.insertNewOMath(((Integer)obj).intValue());
            case 10:
                return impl.getMoveFromRangeEndArray(((Integer)obj).intValue());
            case 11:
                return impl.insertNewMoveFromRangeEnd(((Integer)obj).intValue());
            case 12:
                return impl.getPermStartArray(((Integer)obj).intValue());
            case 13:
                return impl.insertNewPermStart(((Integer)obj).intValue());
            case 14:
                return impl.getMoveToRangeStartArray(((Integer)obj).intValue());
            case 15:
                return impl.insertNewMoveToRangeStart(((Integer)obj).intValue());
            case 16:
                return impl.getPermEndArray(((Integer)obj).intValue());
            case 17:
                return impl.insertNewPermEnd(((Integer)obj).intValue());
            case 18:
                return impl.getBdoArray(((Integer)obj).intValue());
            case 19:
                return impl.insertNewBdo(((Integer)obj).intValue());
            case 20:
                return impl.getSubDocArray(((Integer)obj).intValue());
            case 21:
                return impl.insertNewSubDoc(((Integer)obj).intValue());
            case 22:
                return impl.getCustomXmlMoveFromRangeStartArray(((Integer)obj).intValue());
            case 23:
                return impl.insertNewCustomXmlMoveFromRangeStart(((Integer)obj).intValue());
            case 24:
                return impl.getFldSimpleArray(((Integer)obj).intValue());
            case 25:
                return impl.insertNewFldSimple(((Integer)obj).intValue());
            case 26:
                return impl.getCustomXmlDelRangeEndArray(((Integer)obj).intValue());
            case 27:
                return impl.insertNewCustomXmlDelRangeEnd(((Integer)obj).intValue());
            case 28:
                // R is read with selector 28 here, while CustomXmlRunSizeSupplier counts R under
                // its default branch, so selectors from the two classes cannot be paired by
                // number.
                return impl.getRArray(((Integer)obj).intValue());
            // Selector 29 and every value outside 0..28 insert an R, so an even out-of-range
            // selector such as 30 inserts rather than reads.
            default:
                return impl.insertNewR(((Integer)obj).intValue());
        }
    }

    /**
     * No range check is made, so a wrong selector only shows up in the type of element that apply
     * returns.
     */
    public CustomXmlRunAccessor(final CTCustomXmlRunImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
