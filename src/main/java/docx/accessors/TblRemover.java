/*
 * Removes one child element of a wrapped CTTblImpl at an Integer position, behind a raw Consumer.
 * The fixed caseIndex chooses among twenty-eight lists, including table rows. The numbering is
 * independent of the other removers: 22 removes a row here but a custom XML move-from range start
 * in SdtContentRowRemover.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblRemover implements Consumer {
	/**
	 * Values 0 to 26 match a case, and every other value removes from the CustomXmlDelRangeStart
	 * list.
	 */
	public final int caseIndex;
	public final CTTblImpl tbl;

	public TblRemover(CTTblImpl tbl, int index0) {
		caseIndex = index0;
		this.tbl = tbl;
	}

	@Override
	public final void accept(Object t) {
		// Null or a non-Integer argument throws here, before the table changes.
		int i = ((Integer) t);
		// caseIndex picks the element list from which entry i is removed
		switch (caseIndex) {
		case 0:
			tbl.removeIns(i);
			break;
		case 1:
			tbl.removeCustomXmlMoveFromRangeStart(i);
			break;
		case 2:
			tbl.removeCustomXmlDelRangeEnd(i);
			break;
		case 3:
			tbl.removeBookmarkEnd(i);
			break;
		case 4:
			tbl.removeMoveTo(i);
			break;
		case 5:
			tbl.removeCustomXml(i);
			break;
		case 6:
			tbl.removeSdt(i);
			break;
		case 7:
			tbl.removeCustomXmlMoveToRangeEnd(i);
			break;
		case 8:
			tbl.removePermEnd(i);
			break;
		case 9:
			tbl.removeProofErr(i);
			break;
		case 10:
			tbl.removeCustomXmlMoveFromRangeEnd(i);
			break;
		case 11:
			tbl.removeMoveToRangeEnd(i);
			break;
		case 12:
			tbl.removeCommentRangeStart(i);
			break;
		case 13:
			tbl.removePermStart(i);
			break;
		case 14:
			tbl.removeMoveFrom(i);
			break;
		case 15:
			tbl.removeOMath(i);
			break;
		case 16:
			tbl.removeMoveFromRangeStart(i);
			break;
		case 17:
			tbl.removeMoveFromRangeEnd(i);
			break;
		case 18:
			tbl.removeCustomXmlMoveToRangeStart(i);
			break;
		case 19:
			tbl.removeDel(i);
			break;
		case 20:
			tbl.removeCustomXmlInsRangeStart(i);
			break;
		case 21:
			tbl.removeCommentRangeEnd(i);
			break;
		case 22:
			tbl.removeTr(i);
			break;
		case 23:
			tbl.removeCustomXmlInsRangeEnd(i);
			break;
		case 24:
			tbl.removeOMathPara(i);
			break;
		case 25:
			tbl.removeMoveToRangeStart(i);
			break;
		case 26:
			tbl.removeBookmarkStart(i);
			break;
		default:
			tbl.removeCustomXmlDelRangeStart(i);
			break;
		}
	}
}
