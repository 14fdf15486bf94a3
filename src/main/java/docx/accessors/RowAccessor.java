/*
 * Maps an Integer position to an element of one child list of a wrapped CTRowImpl, for callers
 * that work through a raw Function. The fixed caseIndex chooses among fifteen lists, such as table
 * cells, math paragraphs and range markers. It also chooses whether to return the existing element
 * or insert a new one.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowAccessor implements Function{
	/**
	 * Values 0 to 28 select a case. Everything else, including negative values, takes the default
	 * and inserts a move-from range end. For example, caseIndex 10 reads a table cell and 11
	 * inserts one.
	 */
	public final int caseIndex;
	public final CTRowImpl row;

	public RowAccessor(CTRowImpl row, int index0){
		caseIndex = index0;
		this.row = row;
	}
	@Override
	public final Object apply(Object t) {
		// Unboxing fails with ClassCastException for a non-Integer argument and with
		// NullPointerException for null.
		int i1 = ((Integer)t).intValue();
		// even cases read the element at i1, odd cases insert a new one there
		switch(caseIndex) {
		case 0:
			return row.getOMathParaArray(i1);
		case 1:
			return row.insertNewOMathPara(i1);
		case 2:
			return row.getCustomXmlArray(i1);
		case 3:
			return row.insertNewCustomXml(i1);
		case 4:
			return row.getMoveToArray(i1);
		case 5:
			return row.insertNewMoveTo(i1);
		case 6:
			return row.getMoveToRangeStartArray(i1);
		case 7:
			return row.insertNewMoveToRangeStart(i1);
		case 8:
			return row.getCustomXmlMoveFromRangeEndArray(i1);
		case 9:
			return row.insertNewCustomXmlMoveFromRangeEnd(i1);
		case 10:
			return row.getTcArray(i1);
		case 11:
			return row.insertNewTc(i1);
		case 12:
			return row.getMoveFromRangeStartArray(i1);
		case 13:
			return row.insertNewMoveFromRangeStart(i1);
		case 14:
			return row.getCustomXmlInsRangeEndArray(i1);
		case 15:
			return row.insertNewCustomXmlInsRangeEnd(i1);
		case 16:
			return row.getCustomXmlMoveFromRangeStartArray(i1);
		case 17:
			return row.insertNewCustomXmlMoveFromRangeStart(i1);
		case 18:
			return row.getCommentRangeEndArray(i1);
		case 19:
			return row.insertNewCommentRangeEnd(i1);
		case 20:
			return row.getOMathArray(i1);
		case 21:
			return row.insertNewOMath(i1);
		case 22:
			return row.getCustomXmlDelRangeStartArray(i1);
		case 23:
			return row.insertNewCustomXmlDelRangeStart(i1);
		case 24:
			return row.getCommentRangeStartArray(i1);
		case 25:
			return row.insertNewCommentRangeStart(i1);
		case 26:
			return row.getMoveToRangeEndArray(i1);
		case 27:
			return row.insertNewMoveToRangeEnd(i1);
		case 28:
			return row.getMoveFromRangeEndArray(i1);
		default:
			return row.insertNewMoveFromRangeEnd(i1);
		}
	}
}
