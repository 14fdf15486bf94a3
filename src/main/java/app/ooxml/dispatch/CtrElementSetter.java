/*
 * Replaces the element at a given index in one of four run child lists, with the list fixed by the
 * selector and the index and new element supplied on each call.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;

public final class CtrElementSetter implements BiConsumer<Object, Object> {
	public final int selector;
	@Override
	public void accept(Object t, Object u) {
		int index = (Integer) t;
		// The value is cast to the element type of the chosen list, so a mismatched element throws
		// ClassCastException. Every selector other than 0, 1 and 2 writes DelInstrText.
		switch (selector) {
			case 0:
			target.setBrArray(index, (CTBr) u);
			break;
			case 1:
			target.setMonthShortArray(index, (CTEmpty) u);
			break;
			case 2:
			target.setContinuationSeparatorArray(index, (CTEmpty) u);
			break;
			default:
			target.setDelInstrTextArray(index, (CTText) u);
			break;
		}
	}
	public final CTRImpl target;
	public CtrElementSetter(CTRImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
