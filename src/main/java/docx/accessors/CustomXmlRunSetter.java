/*
 * Wraps positional replacement in a CTCustomXmlRunImpl's child lists in a BiConsumer, where p0 is
 * the boxed position and p1 the new child. Its indexes name the same lists, in the same order, as
 * the custom XML run remover, so index 2 replaces what that remover's index 2 deletes.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

// Sets the element at the given position of one of the custom XML run's child arrays, chosen by index.
public final class CustomXmlRunSetter implements BiConsumer {
	public final CTCustomXmlRunImpl target;
	public final int index;
	public CustomXmlRunSetter(final CTCustomXmlRunImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(final Object p0, final Object p1) {
		final int i0 = (int) (int) p0;
		// Any index other than 0 to 2 sets a move-from element, and p1 must match the chosen
		// list's type or the cast throws.
		switch (this.index) {
		case 0: {
			this.target.setSdtArray((int) (i0), (CTSdtRun) p1);
			return;
		}
		case 1: {
			this.target.setCustomXmlMoveFromRangeEndArray((int) (i0), (CTMarkup) p1);
			return;
		}
		case 2: {
			this.target.setSmartTagArray((int) (i0), (CTSmartTagRun) p1);
			return;
		}
		default: {
			this.target.setMoveFromArray((int) (i0), (CTRunTrackChange) p1);
			return;
		}
		}
	}
}
