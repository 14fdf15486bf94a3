/*
 * Returns the current element count of one of four run child lists chosen by the selector, boxed
 * as an Integer and read from the run anew on every get.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class CtrSmallSizeSupplier implements Supplier<Object> {
	public final int selector;
	@Override
	public Object get() {
		switch (selector) {
		case 0:
			return target.sizeOfBrArray();
		case 1:
			return target.sizeOfMonthShortArray();
		case 2:
			return target.sizeOfContinuationSeparatorArray();
		default:
			return target.sizeOfDelInstrTextArray();
		}
	}
	public final CTRImpl target;
	public CtrSmallSizeSupplier(CTRImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
