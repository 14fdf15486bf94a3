/*
 * Wraps positional get and insert on a CTRPrImpl's property lists in a Function, so callers can
 * keep one operation as a value. The index fixed at construction selects the list and the
 * operation, and apply takes the boxed position and returns the existing or newly inserted child.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

// Gets or inserts an element at the given position of one of the run properties' child arrays, chosen by index.
public final class RPrAccessor implements Function {
	/**
	 * Run properties that every call reads from or inserts into.
	 */
	public final CTRPrImpl target;
	public final int index;

	public RPrAccessor (final CTRPrImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply (final Object p0) {
		final int i0 = (int) (int) p0;
		// Indexes pair up per list, with 2k reading and 2k+1 inserting, so index 10 reads a size
		// element and 11 inserts one; indexes above 16 all insert a border.
		switch (this.index) {
		case 0: {
			return this.target.getRFontsArray((int) (i0));
		}
		case 1: {
			return this.target.insertNewRFonts((int) (i0));
		}
		case 2: {
			return this.target.getImprintArray((int) (i0));
		}
		case 3: {
			return this.target.insertNewImprint((int) (i0));
		}
		case 4: {
			return this.target.getRtlArray((int) (i0));
		}
		case 5: {
			return this.target.insertNewRtl((int) (i0));
		}
		case 6: {
			return this.target.getColorArray((int) (i0));
		}
		case 7: {
			return this.target.insertNewColor((int) (i0));
		}
		case 8: {
			return this.target.getSmallCapsArray((int) (i0));
		}
		case 9: {
			return this.target.insertNewSmallCaps((int) (i0));
		}
		case 10: {
			return this.target.getSzArray((int) (i0));
		}
		case 11: {
			return this.target.insertNewSz((int) (i0));
		}
		case 12: {
			return this.target.getWebHiddenArray((int) (i0));
		}
		case 13: {
			return this.target.insertNewWebHidden((int) (i0));
		}
		case 14: {
			return this.target.getWArray((int) (i0));
		}
		case 15: {
			return this.target.insertNewW((int) (i0));
		}
		case 16: {
			return this.target.getBdrArray((int) (i0));
		}
		default: {
			return this.target.insertNewBdr((int) (i0));
		}
		}
	}

}
