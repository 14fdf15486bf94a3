/*
 * Wraps positional get and insert on a CTSdtContentBlockImpl's child lists in a Function that
 * takes a boxed position. The constructor index selects both the list and whether apply reads the
 * element at that position or inserts a new one there and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

// Gets or inserts an element at the given position of one of the block content control's child arrays, chosen by index.
public final class SdtContentBlockAccessor implements Function {
	/**
	 * Block content that all calls act on.
	 */
	public final CTSdtContentBlockImpl target;
	/**
	 * Fixed branch selector, read on every apply.
	 */
	public final int index;
	public SdtContentBlockAccessor (final CTSdtContentBlockImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply (final Object p0) {
		// A null position throws NullPointerException when it is unboxed.
		final int i0 = (int) (int) p0;
		// Even index 2k reads from list k and odd index 2k+1 inserts into the same list, so 4
		// reads a table and 5 inserts one.
		switch (this.index) {
		case 0: {
			return this.target.getCustomXmlMoveFromRangeStartArray((int) (i0));
		}
		case 1: {
			return this.target.insertNewCustomXmlMoveFromRangeStart((int) (i0));
		}
		case 2: {
			return this.target.getMoveFromRangeStartArray((int) (i0));
		}
		case 3: {
			return this.target.insertNewMoveFromRangeStart((int) (i0));
		}
		case 4: {
			return this.target.getTblArray((int) (i0));
		}
		case 5: {
			return this.target.insertNewTbl((int) (i0));
		}
		case 6: {
			// Move-to range end sits at 6 and 7 while its start sits at 8 and 9, so an end and its
			// start are not adjacent in this order.
			return this.target.getMoveToRangeEndArray((int) (i0));
		}
		case 7: {
			return this.target.insertNewMoveToRangeEnd((int) (i0));
		}
		case 8: {
			return this.target.getMoveToRangeStartArray((int) (i0));
		}
		case 9: {
			return this.target.insertNewMoveToRangeStart((int) (i0));
		}
		case 10: {
			return this.target.getOMathArray((int) (i0));
		}
		case 11: {
			return this.target.insertNewOMath((int) (i0));
		}
		case 12: {
			return this.target.getPermEndArray((int) (i0));
		}
		case 13: {
			return this.target.insertNewPermEnd((int) (i0));
		}
		case 14: {
			return this.target.getCustomXmlMoveFromRangeEndArray((int) (i0));
		}
		case 15: {
			return this.target.insertNewCustomXmlMoveFromRangeEnd((int) (i0));
		}
		case 16: {
			return this.target.getCustomXmlDelRangeStartArray((int) (i0));
		}
		case 17: {
			return this.target.insertNewCustomXmlDelRangeStart((int) (i0));
		}
		case 18: {
			// Custom XML move-to range start appears here at 18 and 19, not beside the custom XML
			// move-from pair at 0 and 1.
			return this.target.getCustomXmlMoveToRangeStartArray((int) (i0));
		}
		case 19: {
			return this.target.insertNewCustomXmlMoveToRangeStart((int) (i0));
		}
		case 20: {
			return this.target.getMoveToArray((int) (i0));
		}
		case 21: {
			return this.target.insertNewMoveTo((int) (i0));
		}
		case 22: {
			return this.target.getProofErrArray((int) (i0));
		}
		case 23: {
			return this.target.insertNewProofErr((int) (i0));
		}
		case 24: {
			return this.target.getCustomXmlArray((int) (i0));
		}
		case 25: {
			return this.target.insertNewCustomXml((int) (i0));
		}
		case 26: {
			return this.target.getCommentRangeStartArray((int) (i0));
		}
		case 27: {
			return this.target.insertNewCommentRangeStart((int) (i0));
		}
		case 28: {
			return this.target.getBookmarkEndArray((int) (i0));
		}
		// Any index from 29 up, or any negative index, inserts a bookmark end.
		default: {
			return this.target.insertNewBookmarkEnd((int) (i0));
		}
		}
	}
}
