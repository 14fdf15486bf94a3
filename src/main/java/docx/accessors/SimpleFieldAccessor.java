/*
 * Reads or inserts elements of a wrapped CTSimpleFieldImpl through a raw Function from an Integer
 * position. caseIndex picks one of fifteen child lists, including the nested fldSimple, hyperlink,
 * r and sdt lists, and whether that list is read or inserted into. The insert cases add an element
 * to the field and return it, so the caller can fill it in.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldAccessor implements Function {
	/**
	 * Only 0 to 28 match a case. Any other value inserts a comment range end, so 30 inserts even
	 * though an even number would suggest a read.
	 */
	public final int caseIndex;
	public final CTSimpleFieldImpl simpleField;

	public SimpleFieldAccessor(CTSimpleFieldImpl simpleField, int index0) {
		caseIndex = index0;
		this.simpleField = simpleField;
	}

	@Override
	public final Object apply(Object t) {
		// A null or non-Integer argument throws here. For example, with caseIndex 24 and Integer 2
		// the call returns the third r element.
		int i1 = ((Integer) t).intValue();
		// even cases read the element at i1, odd cases insert a new one there
		switch (caseIndex) {
		case 0:
			return simpleField.getMoveFromArray(i1);
		case 1:
			return simpleField.insertNewMoveFrom(i1);
		case 2:
			return simpleField.getCustomXmlMoveToRangeStartArray(i1);
		case 3:
			return simpleField.insertNewCustomXmlMoveToRangeStart(i1);
		case 4:
			return simpleField.getCustomXmlInsRangeStartArray(i1);
		case 5:
			return simpleField.insertNewCustomXmlInsRangeStart(i1);
		case 6:
			return simpleField.getCustomXmlDelRangeEndArray(i1);
		case 7:
			return simpleField.insertNewCustomXmlDelRangeEnd(i1);
		case 8:
			return simpleField.getDelArray(i1);
		case 9:
			return simpleField.insertNewDel(i1);
		case 10:
			return simpleField.getHyperlinkArray(i1);
		case 11:
			return simpleField.insertNewHyperlink(i1);
		case 12:
			return simpleField.getMoveToArray(i1);
		case 13:
			return simpleField.insertNewMoveTo(i1);
		case 14:
			return simpleField.getProofErrArray(i1);
		case 15:
			return simpleField.insertNewProofErr(i1);
		case 16:
			return simpleField.getSmartTagArray(i1);
		case 17:
			return simpleField.insertNewSmartTag(i1);
		case 18:
			return simpleField.getMoveToRangeStartArray(i1);
		case 19:
			return simpleField.insertNewMoveToRangeStart(i1);
		case 20:
			return simpleField.getOMathParaArray(i1);
		case 21:
			return simpleField.insertNewOMathPara(i1);
		case 22:
			return simpleField.getSdtArray(i1);
		case 23:
			return simpleField.insertNewSdt(i1);
		case 24:
			return simpleField.getRArray(i1);
		case 25:
			return simpleField.insertNewR(i1);
		case 26:
			return simpleField.getFldSimpleArray(i1);
		case 27:
			return simpleField.insertNewFldSimple(i1);
		case 28:
			return simpleField.getCommentRangeEndArray(i1);
		default:
			return simpleField.insertNewCommentRangeEnd(i1);
		}
	}
}
