/*
 * Replaces one entry of a chosen child list of a wrapped CTSdtContentRowImpl, taking the position
 * and the new element as the two arguments of a raw BiConsumer. The fixed caseIndex selects one of
 * twenty-seven setArray methods, and the second argument is cast to that list's element type
 * before the call. Several lists share an element type: bookmark ends, comment range ends and move
 * range ends all take CTMarkupRange. The value's type alone therefore does not identify the list.
 * The numbering differs from SdtContentRowRemover: index 17 here sets a table row, while there it
 * removes a move-from range start.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowArraySetter implements BiConsumer {
	/**
	 * Values 0 to 25 select a case. All other values fall to the default and set an entry of the
	 * sdt list, which expects a CTSdtRow.
	 */
	public final int caseIndex;
	public final CTSdtContentRowImpl sdtContentRow;

	public SdtContentRowArraySetter(CTSdtContentRowImpl sdtContentRow, int index0) {
		caseIndex = index0;
		this.sdtContentRow = sdtContentRow;
	}

	@Override
	public final void accept(Object t, Object u) {
		// The first argument is unboxed from Integer, so null or another type throws before
		// anything is set. The cast of the second argument throws ClassCastException when the
		// value does not match the chosen list, and this also happens before the setter runs. For
		// example, passing a CTRow with caseIndex 0 fails, because case 0 expects a CTProofErr.
		int i = ((Integer) t);
		// caseIndex picks the element list whose entry at i is replaced
		switch (caseIndex) {
		case 0:
			sdtContentRow.setProofErrArray(i, (CTProofErr) u);
			break;
		case 1:
			sdtContentRow.setBookmarkEndArray(i, (CTMarkupRange) u);
			break;
		case 2:
			sdtContentRow.setDelArray(i, (CTRunTrackChange) u);
			break;
		case 3:
			sdtContentRow.setMoveFromRangeEndArray(i, (CTMarkupRange) u);
			break;
		case 4:
			sdtContentRow.setCommentRangeEndArray(i, (CTMarkupRange) u);
			break;
		case 5:
			sdtContentRow.setInsArray(i, (CTRunTrackChange) u);
			break;
		case 6:
			sdtContentRow.setPermStartArray(i, (CTPermStart) u);
			break;
		case 7:
			sdtContentRow.setMoveToRangeStartArray(i, (CTMoveBookmark) u);
			break;
		case 8:
			sdtContentRow.setMoveToArray(i, (CTRunTrackChange) u);
			break;
		case 9:
			sdtContentRow.setPermEndArray(i, (CTPerm) u);
			break;
		case 10:
			sdtContentRow.setMoveToRangeEndArray(i, (CTMarkupRange) u);
			break;
		case 11:
			sdtContentRow.setOMathArray(i, (CTOMath) u);
			break;
		case 12:
			sdtContentRow.setCustomXmlDelRangeStartArray(i, (CTTrackChange) u);
			break;
		case 13:
			sdtContentRow.setCustomXmlMoveToRangeStartArray(i, (CTTrackChange) u);
			break;
		case 14:
			sdtContentRow.setCustomXmlMoveFromRangeEndArray(i, (CTMarkup) u);
			break;
		case 15:
			sdtContentRow.setCustomXmlInsRangeEndArray(i, (CTMarkup) u);
			break;
		case 16:
			sdtContentRow.setMoveFromRangeStartArray(i, (CTMoveBookmark) u);
			break;
		case 17:
			sdtContentRow.setTrArray(i, (CTRow) u);
			break;
		case 18:
			sdtContentRow.setCustomXmlMoveToRangeEndArray(i, (CTMarkup) u);
			break;
		case 19:
			sdtContentRow.setCustomXmlInsRangeStartArray(i, (CTTrackChange) u);
			break;
		case 20:
			sdtContentRow.setMoveFromArray(i, (CTRunTrackChange) u);
			break;
		case 21:
			sdtContentRow.setCustomXmlMoveFromRangeStartArray(i, (CTTrackChange) u);
			break;
		case 22:
			sdtContentRow.setCommentRangeStartArray(i, (CTMarkupRange) u);
			break;
		case 23:
			sdtContentRow.setOMathParaArray(i, (CTOMathPara) u);
			break;
		case 24:
			sdtContentRow.setBookmarkStartArray(i, (CTBookmark) u);
			break;
		case 25:
			sdtContentRow.setCustomXmlDelRangeEndArray(i, (CTMarkup) u);
			break;
		default:
			sdtContentRow.setSdtArray(i, (CTSdtRow) u);
			break;
		}
	}
}
