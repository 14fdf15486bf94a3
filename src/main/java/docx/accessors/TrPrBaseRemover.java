/*
 * Wraps positional removal from a CTTrPrBaseImpl's row property lists in a Consumer that takes the
 * boxed position. Indexes match the row property sizer in order, so a position is in range when it
 * is below that sizer's count for the same index.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

// Removes the element at the given position from one of the row properties' child arrays, chosen by index.
public final class TrPrBaseRemover implements Consumer {
	public final CTTrPrBaseImpl target;
	public final int index;
	public TrPrBaseRemover(final CTTrPrBaseImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(final Object p0) {
		// A null or non-Integer argument throws here before anything is removed.
		final int i0 = (int) (int) p0;
		switch (this.index) {
		case 0: {
			this.target.removeCnfStyle((int) (i0));
			return;
		}
		case 1: {
			this.target.removeGridBefore((int) (i0));
			return;
		}
		case 2: {
			this.target.removeTblCellSpacing(i0);
			return;
		}
		case 3: {
			this.target.removeWAfter(i0);
			return;
		}
		case 4: {
			this.target.removeGridAfter(i0);
			return;
		}
		case 5: {
			this.target.removeJc(i0);
			return;
		}
		case 6: {
			this.target.removeHidden(i0);
			return;
		}
		case 7: {
			this.target.removeTrHeight(i0);
			return;
		}
		case 8: {
			this.target.removeTblHeader(i0);
			return;
		}
		case 9: {
			this.target.removeCantSplit(i0);
			return;
		}
		case 10: {
			this.target.removeDivId(i0);
			return;
		}
		default: {
			// Index 11 and every index outside 0 to 10 remove from the WBefore list.
			this.target.removeWBefore(i0);
			return;
		}
		}
	}
}
