/*
 * Wraps positional removal from the child lists of a CTSmartTagRunImpl in a Consumer that takes
 * the boxed position. Its index order matches the smart tag run sizer one for one, so for a given
 * index a position is in range when it is at least 0 and below that sizer's count.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

// Removes the element at the given position from one of the smart tag run's child arrays, chosen by index.
public final class SmartTagRunRemover implements Consumer {
	/**
	 * Smart tag run that every removal acts on.
	 */
	public final CTSmartTagRunImpl target;
	public final int index;
	public SmartTagRunRemover(final CTSmartTagRunImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(final Object p0) {
		// Unboxes the position; a null or non-Integer argument throws before any branch runs.
		final int i0 = (int) (int) p0;
		// Removing position 0 of a list with three entries leaves two, with the old entries 1 and
		// 2 now at 0 and 1.
		switch (this.index) {
		case 0: {
			this.target.removeCommentRangeStart((int) (i0));
			return;
		}
		case 1: {
			this.target.removeSdt((int) (i0));
			return;
		}
		case 2: {
			this.target.removeCustomXml(i0);
			return;
		}
		case 3: {
			this.target.removeMoveToRangeEnd(i0);
			return;
		}
		case 4: {
			this.target.removeBookmarkEnd(i0);
			return;

		}
		case 5: {
			this.target.removeSubDoc(i0);
			return;
		}
		case 6: {
			this.target.removeCustomXmlMoveToRangeStart(i0);
			return;
		}
		case 7: {
			this.target.removeOMath(i0);
			return;
		}
		case 8: {
			this.target.removeMoveToRangeStart(i0);
			return;
		}
		case 9: {
			this.target.removeMoveFromRangeStart(i0);
			return;
		}
		case 10: {
			this.target.removeCustomXmlDelRangeEnd(i0);
			return;
		}
		case 11: {
			this.target.removeCustomXmlMoveFromRangeStart(i0);
			return;
		}
		case 12: {
			this.target.removePermEnd(i0);
			return;
		}
		case 13: {
			this.target.removeCustomXmlInsRangeStart(i0);
			return;
		}
		case 14: {
			this.target.removeHyperlink(i0);
			return;
		}
		case 15: {
			this.target.removeCommentRangeEnd(i0);
			return;
		}
		case 16: {
			// Index 16 removes a nested smart tag from this smart tag's own list.
			this.target.removeSmartTag(i0);
			return;
		}
		case 17: {
			this.target.removeProofErr(i0);
			return;
		}
		case 18: {
			this.target.removeMoveFromRangeEnd(i0);
			return;
		}
		case 19: {
			this.target.removeCustomXmlMoveFromRangeEnd(i0);
			return;
		}
		case 20: {
			this.target.removeCustomXmlInsRangeEnd(i0);
			return;
		}
		case 21: {
			this.target.removeCustomXmlMoveToRangeEnd(i0);
			return;
		}
		case 22: {
			this.target.removeBookmarkStart(i0);
			return;
		}
		case 23: {
			this.target.removeDir(i0);
			return;
		}
		case 24: {
			this.target.removeR(i0);
			return;
		}
		case 25: {
			this.target.removeBdo(i0);
			return;
		}
		case 26: {
			this.target.removeFldSimple(i0);
			return;
		}
		case 27: {
			this.target.removeIns(i0);
			return;
		}
		case 28: {
			this.target.removeMoveFrom(i0);
			return;
		}
		default: {
			// Index 29 and any index outside 0 to 28 remove a custom XML delete range start.
			this.target.removeCustomXmlDelRangeStart(i0);
			return;
		}
		}
	}
}
