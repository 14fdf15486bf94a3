/*
 * Wraps positional reads and inserts on a CTBdoContentRunImpl's child lists in a Function, so one
 * operation can be passed around as a value. The constructor index fixes both the list and the
 * operation, and apply takes the position and returns the child it found or created.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

// Gets or inserts an element at the given position of one of the bdo run's child arrays, chosen by index.
public final class BdoContentRunAccessor implements Function{
	public final CTBdoContentRunImpl target;
	public final int index;

	public BdoContentRunAccessor (final CTBdoContentRunImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply (final Object p0) {
		final int i0 = (int) (int) p0;
		// Even indexes read an element, and the odd index after each one inserts into the same
		// list; any index above 6 falls to the default insert.
		switch (this.index) {
		case 0: {
			return this.target.getCustomXmlMoveToRangeStartArray((int) (i0));
		}
		case 1: {
			return this.target.insertNewCustomXmlMoveToRangeStart((int) (i0));
		}
		case 2: {
			return this.target.getOMathParaArray((int) (i0));
		}
		case 3: {
			return this.target.insertNewOMathPara((int) (i0));
		}
		case 4: {
			return this.target.getBookmarkStartArray((int) (i0));
		}
		case 5: {
			return this.target.insertNewBookmarkStart((int) (i0));
		}
		case 6: {
			return this.target.getCommentRangeStartArray((int) (i0));
		}
		default: {
			return this.target.insertNewCommentRangeStart((int) (i0));
		}
		}
	}

}
