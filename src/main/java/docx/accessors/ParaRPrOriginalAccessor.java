/*
 * Maps an Integer position to a run-property child of a CTParaRPrOriginalImpl, either returning
 * the existing element there or inserting a new one at that position and returning it. The kind of
 * element and the choice between reading and inserting are both fixed by one selector given at
 * construction, with even numbers reading and the next odd number inserting the same kind, such as
 * 2 and 3 for Lang. The position arrives as Object through the raw Function and is cast to
 * Integer, so any other type throws ClassCastException and null throws NullPointerException.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalAccessor implements Function{

	/**
	 * Held as the caller's reference, not copied, so elements inserted through this accessor
	 * appear directly in that element.
	 */
	public final CTParaRPrOriginalImpl impl;

    // even values read the element at the given position, odd values insert a new one there
    public final int index;

	@Override
	public final Object apply(Object obj) {
        // A read must name a position that already exists in the chosen array. An insert creates
        // the element at the given position, and the caller then fills in the returned object.
        switch (index) {
            case 0:
                return impl.getSmallCapsArray(((Integer)obj).intValue());
            case 1:
                return impl.insertNewSmallCaps(((Integer)obj).intValue());
            case 2:
                return impl.getLangArray(((Integer)obj).intValue());
            case 3:
                return impl.insertNewLang(((Integer)obj).intValue());
            case 4:
                return impl.getColorArray(((Integer)obj).intValue());
            case 5:
                return impl.insertNewColor(((Integer)obj).intValue());
            case 6:
                return impl.getNoProofArray(((Integer)obj).intValue());
            case 7:
                return impl.insertNewNoProof(((Integer)obj).intValue());
            case 8:
                return impl.getImprintArray(((Integer)obj).intValue());
            case 9:
                return impl.insertNewImprint(((Integer)obj).intValue());
            case 10:
                return impl.getVertAlignArray(((Integer)obj).intValue());
            case 11:
                return impl.insertNewVertAlign(((Integer)obj).intValue());
            case 12:
                return impl.getOutlineArray(((Integer)obj).intValue());
            case 13:
                return impl.insertNewOutline(((Integer)obj).intValue());
            case 14:
                return impl.getICsArray(((Integer)obj).intValue());
            case 15:
                return impl.insertNewICs(((Integer)obj).intValue());
            case 16:
                return impl.getKernArray(((Integer)obj).intValue());
            case 17:
                return impl.insertNewKern(((Integer)obj).intValue());
            case 18:
                return impl.getEmArray(((Integer)obj).intValue());
            case 19:
                return impl.insertNewEm(((Integer)obj).intValue());
            case 20:
                return impl.getShdArray(((Integer)obj).intValue());
            case 21:
                return impl.insertNewShd(((Integer)obj).intValue());
            case 22:
                return impl.getWArray(((Integer)obj).intValue());
            case 23:
                return impl.insertNewW(((Integer)obj).intValue());
            case 24:
                return impl.getCsArray(((Integer)obj).intValue());
            case 25:
                return impl.insertNewCs(((Integer)obj).intValue());
            case 26:
                return impl.getDstrikeArray(((Integer)obj).intValue());
            case 27:
                return impl.insertNewDstrike(((Integer)obj).intValue());
            case 28:
                return impl.getIArray(((Integer)obj).intValue());
            // Selector 29 and every value outside 0..28 insert an I, so an even out-of-range
            // selector such as 30 inserts rather than reads.
            default:
                return impl.insertNewI(((Integer)obj).intValue());
        }
    }

    /**
     * The selector is not range-checked, so a wrong value only shows up in the type of element
     * that apply returns.
     */
    public ParaRPrOriginalAccessor(final CTParaRPrOriginalImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
