package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

// Removes the element at the given position from one of the custom XML run's child arrays, chosen by index.
public final class CustomXmlRunRemover2 implements Consumer {
	public final CTCustomXmlRunImpl target;
	public final int index;
	public CustomXmlRunRemover2(final CTCustomXmlRunImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	/**
	 * Index order matches CustomXmlRunSetter, so one index sets and removes in the same array.
	 */
	@Override
	public final void accept(final Object p0) {
		final int i0 = (int) (int) p0;
		switch (this.index) {
		case 0: {
			this.target.removeSdt((int) (i0));
			return;
		}
		case 1: {
			this.target.removeCustomXmlMoveFromRangeEnd(i0);
			return;
		}
		case 2: {
			this.target.removeSmartTag(i0);
			return;
		}
		// Index 3 and every unlisted index, negative included, remove from moveFrom.
		default: {
			this.target.removeMoveFrom(i0);
			return;
		}
		}
	}
}
