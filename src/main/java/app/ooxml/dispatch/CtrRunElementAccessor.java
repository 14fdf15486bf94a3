/*
 * Reads or inserts an element in one of four run child lists at an index given per call, with even
 * selectors reading and odd ones inserting.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class CtrRunElementAccessor implements Function<Object, Object> {
	public final int selector;
	@Override
	public Object apply(Object t) {
		int index = (Integer) t;
		switch (selector) {
			case 0:
			return target.getBrArray(index);
			case 1:
			// Selector pair 2s and 2s+1 matches selector s of CtrSmallSizeSupplier. For example, 3
			// inserts into the MonthShort list that selector 1 counts there.
			return target.insertNewBr(index);
			case 2:
			return target.getMonthShortArray(index);
			case 3:
			return target.insertNewMonthShort(index);
			case 4:
			return target.getContinuationSeparatorArray(index);
			case 5:
			return target.insertNewContinuationSeparator(index);
			case 6:
			return target.getDelInstrTextArray(index);
			default:
			return target.insertNewDelInstrText(index);
		}
	}
	public final CTRImpl target;
	public CtrRunElementAccessor(CTRImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
