/*
 * Reads or inserts an element in one of fifteen child lists of an OMath element, at an index given
 * each time the function is applied. Selectors come in pairs: the even member returns the element
 * already at the index, and the odd member inserts a new one there and returns it. The default
 * takes the odd role for the last list.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathElementAccessor implements Function<Object, Object> {
	public final int selector;
	@Override
	public Object apply(Object t) {
		// Unboxing the argument means null throws NullPointerException and other types throw
		// ClassCastException, before the target is used.
		int index = (Integer) t;
		switch (selector) {
			case 0:
			return target.getCustomXmlMoveFromRangeStartArray(index);
			case 1:
			return target.insertNewCustomXmlMoveFromRangeStart(index);
			case 2:
			return target.getBookmarkEndArray(index);
			case 3:
			return target.insertNewBookmarkEnd(index);
			case 4:
			return target.getAccArray(index);
			case 5:
			return target.insertNewAcc(index);
			case 6:
			return target.getPermStartArray(index);
			case 7:
			return target.insertNewPermStart(index);
			case 8:
			return target.getMoveFromRangeEndArray(index);
			case 9:
			return target.insertNewMoveFromRangeEnd(index);
			case 10:
			return target.getCustomXmlMoveToRangeEndArray(index);
			case 11:
			return target.insertNewCustomXmlMoveToRangeEnd(index);
			case 12:
			// Pair 2s and 2s+1 handles the list that MathSizeSupplier counts with selector s, for
			// s from 0 to 14. For example, 12 reads and 13 inserts a D element, matching size
			// selector 6.
			return target.getDArray(index);
			case 13:
			return target.insertNewD(index);
			case 14:
			return target.getHyperlinkArray(index);
			case 15:
			return target.insertNewHyperlink(index);
			case 16:
			return target.getEqArrArray(index);
			case 17:
			return target.insertNewEqArr(index);
			case 18:
			return target.getCustomXmlDelRangeStartArray(index);
			case 19:
			return target.insertNewCustomXmlDelRangeStart(index);
			case 20:
			return target.getGroupChrArray(index);
			case 21:
			return target.insertNewGroupChr(index);
			case 22:
			return target.getSPreArray(index);
			case 23:
			return target.insertNewSPre(index);
			case 24:
			return target.getOMathArray(index);
			case 25:
			return target.insertNewOMath(index);
			case 26:
			return target.getInsArray(index);
			case 27:
			return target.insertNewIns(index);
			case 28:
			return target.getCustomXmlInsRangeStartArray(index);
			default:
			return target.insertNewCustomXmlInsRangeStart(index);
		}
	}
	public final CTOMathImpl target;
	public MathElementAccessor(CTOMathImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
