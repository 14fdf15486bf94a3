/*
 * Reports how many elements one child list of a math run currently holds, with the list picked
 * once by an integer selector. The count is read from the run on every get call and returned boxed
 * as an Integer, so it reflects inserts and removals made in between.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class CtrArraySizeSupplier implements Supplier<Object> {
	/**
	 * Fixed at construction. Values 0 to 28 pick one list each, and any other value, negative or
	 * above 28, falls to the annotation-reference count.
	 */
	public final int selector;
	@Override
	public Object get() {
		switch (selector) {
		case 0:
			return target.sizeOfFootnoteReferenceArray();
		case 1:
			return target.sizeOfDayShortArray();
		case 2:
			return target.sizeOfEndnoteReferenceArray();
		case 3:
			return target.sizeOfT2Array();
		case 4:
			return target.sizeOfPtabArray();
		case 5:
			return target.sizeOfContentPartArray();
		case 6:
			return target.sizeOfTabArray();
		case 7:
			return target.sizeOfLastRenderedPageBreakArray();
		case 8:
			return target.sizeOfSymArray();
		case 9:
			return target.sizeOfObjectArray();
		case 10:
			return target.sizeOfInstrTextArray();
		case 11:
			return target.sizeOfNoBreakHyphenArray();
		case 12:
			return target.sizeOfFldCharArray();
		case 13:
			return target.sizeOfCrArray();
		case 14:
			return target.sizeOfFootnoteRefArray();
		case 15:
			return target.sizeOfPgNumArray();
		case 16:
			// Selectors 15 to 28 and the default follow CtrElementAccessor's pairs: selector s
			// here counts the list that selector 2(s-15) reads there and 2(s-15)+1 inserts into.
			// For example, 16 counts T, which is handled there by 2 and 3.
			return target.sizeOfTArray();
		case 17:
			return target.sizeOfRubyArray();
		case 18:
			return target.sizeOfDelTextArray();
		case 19:
			return target.sizeOfSoftHyphenArray();
		case 20:
			return target.sizeOfDayLongArray();
		case 21:
			return target.sizeOfSeparatorArray();
		case 22:
			return target.sizeOfPictArray();
		case 23:
			return target.sizeOfMonthLongArray();
		case 24:
			return target.sizeOfDrawingArray();
		case 25:
			return target.sizeOfYearShortArray();
		case 26:
			return target.sizeOfYearLongArray();
		case 27:
			return target.sizeOfCommentReferenceArray();
		case 28:
			return target.sizeOfEndnoteRefArray();
		default:
			return target.sizeOfAnnotationRefArray();
		}
	}
	
	public final CTRImpl target;
	public CtrArraySizeSupplier(CTRImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
