/*
 * Deletes the element at a given index from one of four run child lists, with the list chosen once
 * by the selector in the same 0 to 3 order as CtrElementSetter and CtrSmallSizeSupplier.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class CtrRemover implements Consumer<Object> {
	public final int selector;
	@Override
	public void accept(Object t) {
		int index = (Integer) t;
		switch (selector) {
			case 0:
			target.removeBr(index);
			break;
			case 1:
			target.removeMonthShort(index);
			break;
			case 2:
			target.removeContinuationSeparator(index);
			break;
			default:
			target.removeDelInstrText(index);
			break;
		}
	}
	public final CTRImpl target;
	public CtrRemover(CTRImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
