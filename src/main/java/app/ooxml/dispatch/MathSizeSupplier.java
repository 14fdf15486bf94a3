/*
 * Counts the elements currently held in one of twenty child lists of an OMath element and returns
 * the int boxed as an Integer. It reads the element again on every get, so the figure tracks
 * inserts and removals made in between.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathSizeSupplier implements Supplier<Object> {
	/**
	 * Uses the same numbering as MathRemover: values 0 to 18 pick one list each, and all others
	 * count SmartTag elements. Selectors 0 to 14 also equal half the even member of a
	 * MathElementAccessor pair; for example, 2 counts Acc, which is read by 4 there.
	 */
	public final int selector;
	@Override
	public Object get() {
		switch (selector) {
		case 0:
			return target.sizeOfCustomXmlMoveFromRangeStartArray();
		case 1:
			return target.sizeOfBookmarkEndArray();
		case 2:
			return target.sizeOfAccArray();
		case 3:
			return target.sizeOfPermStartArray();
		case 4:
			return target.sizeOfMoveFromRangeEndArray();
		case 5:
			return target.sizeOfCustomXmlMoveToRangeEndArray();
		case 6:
			return target.sizeOfDArray();
		case 7:
			return target.sizeOfHyperlinkArray();
		case 8:
			return target.sizeOfEqArrArray();
		case 9:
			return target.sizeOfCustomXmlDelRangeStartArray();
		case 10:
			return target.sizeOfGroupChrArray();
		case 11:
			return target.sizeOfSPreArray();
		case 12:
			return target.sizeOfOMathArray();
		case 13:
			return target.sizeOfInsArray();
		case 14:
			return target.sizeOfCustomXmlInsRangeStartArray();
		case 15:
			return target.sizeOfSSupArray();
		case 16:
			return target.sizeOfCustomXmlInsRangeEndArray();
		case 17:
			return target.sizeOfRadArray();
		case 18:
			return target.sizeOfFldSimpleArray();
		default:
			return target.sizeOfSmartTagArray();
		}
	}
	public final CTOMathImpl target;
	public MathSizeSupplier(CTOMathImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
