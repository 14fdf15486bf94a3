package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

// Removes the element at the given position from one of the numbering's child arrays, chosen by index.
public final class NumberingRemover implements Consumer {
	public final CTNumberingImpl target;
	public final int index;
	public NumberingRemover(final CTNumberingImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	/**
	 * Later elements shift down after a removal: removing positions 0 then 1 drops the original
	 * first and third.
	 */
	@Override
	public final void accept(final Object p0) {
		final int i0 = (int) (int) p0;
		switch (this.index) {
		case 0: {
			this.target.removeAbstractNum((int) (i0));
			return;
		}
		case 1: {
			this.target.removeNum((int) (i0));
			return;
		}
		// Every index but 0 and 1 removes a numPicBullet.
		default: {
			this.target.removeNumPicBullet((int) (i0));
			return;
		}
		}
	}
}
