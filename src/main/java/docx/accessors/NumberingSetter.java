/*
 * Wraps positional replacement in a CTNumberingImpl's abstract-num and num lists in a BiConsumer
 * that takes a boxed position and the new element.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

// Sets the element at the given position of one of the numbering's child arrays, chosen by index.
public final class NumberingSetter implements BiConsumer {
	public final CTNumberingImpl target;
	public final int index;
	public NumberingSetter(final CTNumberingImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(final Object p0, final Object p1) {
		final int i0 = (int) (int) p0;
		// Only index 0 targets the abstract definitions; every other index, 1 included, casts p1
		// to CTNum and sets it in the num list.
		switch (this.index) {
		case 0: {
			this.target.setAbstractNumArray((int) (i0), (CTAbstractNum) p1);
			return;
		}
		default: {
			this.target.setNumArray((int) (i0), (CTNum) p1);
			return;
		}
		}
	}
}
