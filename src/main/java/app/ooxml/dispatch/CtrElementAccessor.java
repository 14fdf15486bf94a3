/*
 * Reads or inserts one element in a child list of a math run, at an index given each time the
 * function is applied. The selector fixed at construction picks both the list and the action. Even
 * values 0 to 28 fetch the element at the index, and odd values insert a fresh element there and
 * return it. The default shares the annotation-reference list with selector 28.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class CtrElementAccessor implements Function<Object, Object> {
	public final int selector;
	@Override
	public Object apply(Object t) {
		// The argument must be an Integer. Null fails on unboxing, and any other type throws
		// ClassCastException before the run is touched.
		int index = (Integer) t;
		switch (selector) {
			case 0:
			return target.getPgNumArray(index);
			case 1:
			return target.insertNewPgNum(index);
			case 2:
			return target.getTArray(index);
			case 3:
			return target.insertNewT(index);
			case 4:
			return target.getRubyArray(index);
			case 5:
			return target.insertNewRuby(index);
			case 6:
			return target.getDelTextArray(index);
			case 7:
			// Example: selector 7 is odd, so it pairs with 6 and inserts a new DelText element
			// instead of reading the one at the index.
			return target.insertNewDelText(index);
			case 8:
			return target.getSoftHyphenArray(index);
			case 9:
			return target.insertNewSoftHyphen(index);
			case 10:
			return target.getDayLongArray(index);
			case 11:
			return target.insertNewDayLong(index);
			case 12:
			return target.getSeparatorArray(index);
			case 13:
			return target.insertNewSeparator(index);
			case 14:
			return target.getPictArray(index);
			case 15:
			return target.insertNewPict(index);
			case 16:
			return target.getMonthLongArray(index);
			case 17:
			return target.insertNewMonthLong(index);
			case 18:
			return target.getDrawingArray(index);
			case 19:
			return target.insertNewDrawing(index);
			case 20:
			return target.getYearShortArray(index);
			case 21:
			return target.insertNewYearShort(index);
			case 22:
			return target.getYearLongArray(index);
			case 23:
			return target.insertNewYearLong(index);
			case 24:
			return target.getCommentReferenceArray(index);
			case 25:
			return target.insertNewCommentReference(index);
			case 26:
			return target.getEndnoteRefArray(index);
			case 27:
			return target.insertNewEndnoteRef(index);
			case 28:
			return target.getAnnotationRefArray(index);
			default:
			return target.insertNewAnnotationRef(index);
		}
	}
	
	public final CTRImpl target;
	public CtrElementAccessor(CTRImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
