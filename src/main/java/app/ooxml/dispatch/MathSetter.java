/*
 * Replaces the element at a given index in one of thirty child lists of an OMath element. The
 * selector picks the list once. Each call supplies the index as an Integer and the new element as
 * an Object, which is cast to the list's element type before the write. Its numbering is its own:
 * only selectors 20 and up touch lists that MathSizeSupplier also counts.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

public final class MathSetter implements BiConsumer<Object, Object> {
	/**
	 * Values 0 to 28 select one list each. 29 and every other value, including negatives, fall to
	 * the Ins list.
	 */
	public final int selector;
	@Override
	public void accept(Object t, Object u) {
		// Unboxing fails with NullPointerException for null and ClassCastException for other
		// types, before the element cast is tried.
		int index = (Integer) t;
		switch (selector) {
			case 0:
			// Several lists share one element type, so the cast cannot tell those selectors apart.
			// CTMarkup serves selectors 0, 18 and 24, CTTrackChange serves 1, 20 and 27, and
			// CTMoveBookmark serves 3 and 12.
			target.setCustomXmlMoveFromRangeEndArray(index, (CTMarkup) u);
			break;
			case 1:
			target.setCustomXmlMoveToRangeStartArray(index, (CTTrackChange) u);
			break;
			case 2:
			target.setMArray(index, (CTM) u);
			break;
			case 3:
			target.setMoveToRangeStartArray(index, (CTMoveBookmark) u);
			break;
			case 4:
			target.setCustomXmlArray(index, (CTCustomXmlRun) u);
			break;
			case 5:
			target.setRArray(index, (CTR) u);
			break;
			case 6:
			target.setSdtArray(index, (CTSdtRun) u);
			break;
			case 7:
			target.setSSubArray(index, (CTSSub) u);
			break;
			case 8:
			target.setOMathParaArray(index, (CTOMathPara) u);
			break;
			case 9:
			target.setPermEndArray(index, (CTPerm) u);
			break;
			case 10:
			target.setMoveToRangeEndArray(index, (CTMarkupRange) u);
			break;
			case 11:
			// Likewise, CTRunTrackChange is accepted by 11, 16, 17 and the default, and
			// CTMarkupRange by 10, 15, 19, 21 and 23. An element given with another selector of
			// the same type lands in that other list without an exception.
			target.setMoveToArray(index, (CTRunTrackChange) u);
			break;
			case 12:
			target.setMoveFromRangeStartArray(index, (CTMoveBookmark) u);
			break;
			case 13:
			target.setBookmarkStartArray(index, (CTBookmark) u);
			break;
			case 14:
			target.setProofErrArray(index, (CTProofErr) u);
			break;
			case 15:
			target.setCommentRangeEndArray(index, (CTMarkupRange) u);
			break;
			case 16:
			target.setDelArray(index, (CTRunTrackChange) u);
			break;
			case 17:
			target.setMoveFromArray(index, (CTRunTrackChange) u);
			break;
			case 18:
			target.setCustomXmlDelRangeEndArray(index, (CTMarkup) u);
			break;
			case 19:
			target.setCommentRangeStartArray(index, (CTMarkupRange) u);
			break;
			// Selectors 20 to 25 map to MathSizeSupplier 0, 1, 3, 4, 5 and 6, and 26 to 28 plus
			// the default map to 7, 9, 12 and 13. For example, 22 writes PermStart, which is
			// counted there by 3.
			case 20:
			target.setCustomXmlMoveFromRangeStartArray(index, (CTTrackChange) u);
			break;
			case 21:
			target.setBookmarkEndArray(index, (CTMarkupRange) u);
			break;
			case 22:
			target.setPermStartArray(index, (CTPermStart) u);
			break;
			case 23:
			target.setMoveFromRangeEndArray(index, (CTMarkupRange) u);
			break;
			case 24:
			target.setCustomXmlMoveToRangeEndArray(index, (CTMarkup) u);
			break;
			case 25:
			target.setDArray(index, (CTD) u);
			break;
			case 26:
			target.setHyperlinkArray(index, (CTHyperlink) u);
			break;
			case 27:
			target.setCustomXmlDelRangeStartArray(index, (CTTrackChange) u);
			break;
			case 28:
			target.setOMathArray(index, (CTOMath) u);
			break;
			default:
			target.setInsArray(index, (CTRunTrackChange) u);
			break;
		}
	}
	public final CTOMathImpl target;
	public MathSetter(CTOMathImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
