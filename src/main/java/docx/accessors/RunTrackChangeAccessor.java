/*
 * Maps an Integer position to a math-related child of a CTRunTrackChangeImpl, either fetching the
 * element there or inserting a new one at that position and returning it. A selector fixed at
 * construction picks both the element kind and the operation, with each even number reading and
 * the next odd number inserting the same kind, such as 6 and 7 for SSub. The raw Function delivers
 * the position as Object and casts it to Integer, so any other type throws ClassCastException and
 * a null throws NullPointerException before the wrapped element is called.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeAccessor implements Function{

	/**
	 * Stored as the caller's reference, so each insert modifies the caller's element itself, and
	 * every accessor built on the same element sees it.
	 */
	public final CTRunTrackChangeImpl impl;

    // even values read the element at the given position, odd values insert a new one there
    public final int index;

	@Override
	public final Object apply(Object param) {
        // A read needs an existing position in the chosen array; an insert returns the new element
        // so the caller can populate it straight away.
        switch (index) {
            // Nary reads and inserts occupy the first pair, 0 and 1, and the pairs continue in
            // steps of two up to Func at 28 and 29.
            case 0:
                return impl.getNaryArray(((Integer)param).intValue());
            case 1:
                return impl.insertNewNary(((Integer)param).intValue());
            case 2:
                return impl.getDelArray(((Integer)param).intValue());
            case 3:
                return impl.insertNewDel(((Integer)param).intValue());
            case 4:
                return impl.getOMathArray(((Integer)param).intValue());
            case 5:
                return impl.insertNewOMath(((Integer)param).intValue());
            case 6:
                return impl.getSSubArray(((Integer)param).intValue());
            case 7:
                return impl.insertNewSSub(((Integer)param).intValue());
            case 8:
                return impl.getPhantArray(((Integer)param).intValue());
            case 9:
                return impl.insertNewPhant(((Integer)param).intValue());
            case 10:
                return impl.getSSupArray(((Integer)param).intValue());
            case 11:
                return impl.insertNewSSup(((Integer)param).intValue());
            case 12:
                return impl.getBorderBoxArray(((Integer)param).intValue());
            case 13:
                return impl.insertNewBorderBox(((Integer)param).intValue());
            case 14:
                return impl.getCustomXmlInsRangeStartArray(((Integer)param).intValue());
            case 15:
                return impl.insertNewCustomXmlInsRangeStart(((Integer)param).intValue());
            case 16:
                return impl.getCustomXmlMoveFromRangeEndArray(((Integer)param).intValue());
            case 17:
                return impl.insertNewCustomXmlMoveFromRangeEnd(((Integer)param).intValue());
            case 18:
                return impl.getCommentRangeEndArray(((Integer)param).intValue());
            case 19:
                return impl.insertNewCommentRangeEnd(((Integer)param).intValue());
            case 20:
                return impl.getSPreArray(((Integer)param).intValue());
            case 21:
                return impl.insertNewSPre(((Integer)param).intValue());
            case 22:
                return impl.getLimLowArray(((Integer)param).intValue());
            case 23:
                return impl.insertNewLimLow(((Integer)param).intValue());
            case 24:
                return impl.getSSubSupArray(((Integer)param).intValue());
            case 25:
                return impl.insertNewSSubSup(((Integer)param).intValue());
            case 26:
                return impl.getBoxArray(((Integer)param).intValue());
            case 27:
                return impl.insertNewBox(((Integer)param).intValue());
            case 28:
                return impl.getFuncArray(((Integer)param).intValue());
            // Selector 29 and every value outside 0..28 insert a Func, so an even out-of-range
            // selector such as 30 or -2 inserts rather than reads.
            default:
                return impl.insertNewFunc(((Integer)param).intValue());
        }
    }

    /**
     * No range check is made, so a wrong selector only shows up in the kind of element that apply
     * returns.
     */
    public RunTrackChangeAccessor(final CTRunTrackChangeImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }
}
