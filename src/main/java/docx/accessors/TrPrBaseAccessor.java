/*
 * Reads or inserts table-row property children of a CTTrPrBaseImpl at an Integer position, with a
 * selector fixed at construction choosing the kind and whether to read or insert. Each even
 * selector from 0 to 22 reads, and the next odd one inserts the same kind, such as 14 and 15 for
 * TrHeight. The raw Function casts its Object argument to Integer, so other types throw
 * ClassCastException and a null throws NullPointerException.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrBaseAccessor implements Function{


	/**
	 * Stored as the caller's reference with no null check, so a null element fails only when apply
	 * first calls it.
	 */
	public final CTTrPrBaseImpl impl;

    // even values read the element at the given position, odd values insert a new one there
    public final int index;

    @Override
    public final Object apply(Object obj) {
        // Twelve kinds are covered by selectors 0..23, fewer than in the run accessors. A read
        // needs an existing position, and an insert returns the new element for the caller to
        // fill.
        switch (index) {
            case 0:
                return impl.getCnfStyleArray(((Integer)obj).intValue());
            case 1:
                return impl.insertNewCnfStyle(((Integer)obj).intValue());
            case 2:
                return impl.getGridBeforeArray(((Integer)obj).intValue());
            case 3:
                return impl.insertNewGridBefore(((Integer)obj).intValue());
            case 4:
                return impl.getTblCellSpacingArray(((Integer)obj).intValue());
            case 5:
                return impl.insertNewTblCellSpacing(((Integer)obj).intValue());
            case 6:
                return impl.getWAfterArray(((Integer)obj).intValue());
            case 7:
                return impl.insertNewWAfter(((Integer)obj).intValue());
            case 8:
                return impl.getGridAfterArray(((Integer)obj).intValue());
            case 9:
                return impl.insertNewGridAfter(((Integer)obj).intValue());
            case 10:
                return impl.getJcArray(((Integer)obj).intValue());
            case 11:
                return impl.insertNewJc(((Integer)obj).intValue());
            case 12:
                return impl.getHiddenArray(((Integer)obj).intValue());
            case 13:
                return impl.insertNewHidden(((Integer)obj).intValue());
            case 14:
                return impl.getTrHeightArray(((Integer)obj).intValue());
            case 15:
                return impl.insertNewTrHeight(((Integer)obj).intValue());
            case 16:
                return impl.getTblHeaderArray(((Integer)obj).intValue());
            case 17:
                return impl.insertNewTblHeader(((Integer)obj).intValue());
            case 18:
                return impl.getCantSplitArray(((Integer)obj).intValue());
            case 19:
                return impl.insertNewCantSplit(((Integer)obj).intValue());
            case 20:
                return impl.getDivIdArray(((Integer)obj).intValue());
            case 21:
                return impl.insertNewDivId(((Integer)obj).intValue());
            case 22:
                return impl.getWBeforeArray(((Integer)obj).intValue());
            // Selector 23 and every value outside 0..22 insert a WBefore, so an even out-of-range
            // value such as 24 inserts rather than reads.
            default:
                return impl.insertNewWBefore(((Integer)obj).intValue());
        }
    }

    /**
     * Any int is accepted, and a wrong selector only shows up in the kind of element returned.
     */
    public TrPrBaseAccessor(final CTTrPrBaseImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
