/*
 * Removes the entry at an Integer position from one of twenty-eight child lists of a wrapped
 * CTSdtContentRowImpl, behind a raw Consumer. The list is fixed per instance by caseIndex, so
 * removing from several lists needs several instances. The indices are numbered independently of
 * SdtContentRowArraySetter: index 5 removes custom XML here, while the setter uses 5 for ins
 * entries and has no custom XML case at all.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowRemover implements Consumer{
	/**
	 * Values 0 to 26 select a case, and any other value removes from the sdt list.
	 */
	public final int caseIndex;
	public final CTSdtContentRowImpl sdtContentRow;

	public SdtContentRowRemover(CTSdtContentRowImpl sdtContentRow, int i) {
		caseIndex = i;
		this.sdtContentRow = sdtContentRow;
	}

	@Override
	public final void accept(Object t) {
		// Null or a non-Integer argument fails here, before the content is touched. Removal shifts
		// the later entries of the same list down by one. Removing 0 and then 1 from a three-entry
		// list therefore removes the original first and third entries.
		int i = ((Integer)t).intValue();
		// caseIndex picks the element list from which entry i is removed
		switch(caseIndex) {
		case 0:
			sdtContentRow.removeProofErr(i);
			break;
		case 1:
			sdtContentRow.removeBookmarkEnd(i);
			break;
		case 2:
			sdtContentRow.removeDel(i);
			break;
		case 3:
			sdtContentRow.removeMoveFromRangeEnd(i);
			break;
		case 4:
			sdtContentRow.removeCommentRangeEnd(i);
			break;
		case 5:
			sdtContentRow.removeCustomXml(i);
			break;
		case 6:
			sdtContentRow.removeIns(i);
			break;
		case 7:
			sdtContentRow.removePermStart(i);
			break;
		case 8:
			sdtContentRow.removeMoveToRangeStart(i);
			break;
		case 9:
			sdtContentRow.removeMoveTo(i);
			break;
		case 10:
			sdtContentRow.removePermEnd(i);
			break;
		case 11:
			sdtContentRow.removeMoveToRangeEnd(i);
			break;
		case 12:
			sdtContentRow.removeOMath(i);
			break;
		case 13:
			sdtContentRow.removeCustomXmlDelRangeStart(i);
			break;
		case 14:
			sdtContentRow.removeCustomXmlMoveToRangeStart(i);
			break;
		case 15:
			sdtContentRow.removeCustomXmlMoveFromRangeEnd(i);
			break;
		case 16:
			sdtContentRow.removeCustomXmlInsRangeEnd(i);
			break;
		case 17:
			sdtContentRow.removeMoveFromRangeStart(i);
			break;
		case 18:
			sdtContentRow.removeTr(i);
			break;
		case 19:
			sdtContentRow.removeCustomXmlMoveToRangeEnd(i);
			break;
		case 20:
			sdtContentRow.removeCustomXmlInsRangeStart(i);
			break;
		case 21:
			sdtContentRow.removeMoveFrom(i);
			break;
		case 22:
			sdtContentRow.removeCustomXmlMoveFromRangeStart(i);
			break;
		case 23:
			sdtContentRow.removeCommentRangeStart(i);
			break;
		case 24:
			sdtContentRow.removeOMathPara(i);
			break;
		case 25:
			sdtContentRow.removeBookmarkStart(i);
			break;
		case 26:
			sdtContentRow.removeCustomXmlDelRangeEnd(i);
			break;
		default:
			sdtContentRow.removeSdt(i);
		}
	}
}
