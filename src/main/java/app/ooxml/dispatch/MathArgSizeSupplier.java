/*
 * Counts the elements currently in one of twenty child lists of a math argument. It reads the
 * argument afresh on each call and returns the int boxed as an Integer so it fits a Supplier of
 * Object.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier implements Supplier<Object> {
	/**
	 * Values 0 to 18 pick one list each. Every other value, including negatives, counts LimUpp
	 * elements, which is the same fallback MathArgRemover uses.
	 */
	public final int selector;
	@Override
	public Object get() {
		switch (selector) {
		case 0:
			return target.sizeOfBoxArray();
		case 1:
			return target.sizeOfOMathArray();
		case 2:
			return target.sizeOfMoveToRangeStartArray();
		case 3:
			return target.sizeOfFArray();
		case 4:
			return target.sizeOfFldSimpleArray();
		case 5:
			return target.sizeOfCommentRangeStartArray();
		case 6:
			return target.sizeOfSPreArray();
		case 7:
			return target.sizeOfCustomXmlMoveToRangeEndArray();
		case 8:
			return target.sizeOfPermEndArray();
		case 9:
			return target.sizeOfCustomXmlMoveToRangeStartArray();
		case 10:
			return target.sizeOfBookmarkEndArray();
		case 11:
			return target.sizeOfSdtArray();
		case 12:
			return target.sizeOfLimLowArray();
		case 13:
			return target.sizeOfBookmarkStartArray();
		case 14:
			return target.sizeOfBorderBoxArray();
		case 15:
			return target.sizeOfBarArray();
		case 16:
			return target.sizeOfRadArray();
		case 17:
			return target.sizeOfEqArrArray();
		case 18:
			return target.sizeOfHyperlinkArray();
		default:
			return target.sizeOfLimUppArray();
		}
	}
	public final CTOMathArgImpl target;
	public MathArgSizeSupplier(CTOMathArgImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
