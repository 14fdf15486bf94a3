/*
 * Wraps reading or inserting a footnote at a position of a CTFootnotesImpl in a Function that
 * takes the boxed position and returns the footnote.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

// Gets or inserts a footnote at the given position, chosen by index.
public final class FootnotesAccessor implements Function {
	public final CTFootnotesImpl target;
	public final int index;
	public FootnotesAccessor (final CTFootnotesImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply (Object p0) {
		final int i0 = (int) (int) p0;
		// Index 0 reads; any other index inserts a new footnote at the given position.
		switch (this.index) {
		case 0: {
			return this.target.getFootnoteArray((int) (i0));
		}
		default: {
			return this.target.insertNewFootnote((int) (i0));
		}
		}
	}
}
