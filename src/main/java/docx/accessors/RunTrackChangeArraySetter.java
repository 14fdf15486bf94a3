/*
 * Wraps a run track change element as a BiConsumer that replaces the entry at a given position in
 * one of its child lists, the list fixed by the index given at construction. The value arrives as
 * Object and is cast inside the chosen case, so its required type is set by the index. The target
 * reference is kept as given, so each call edits the caller's element.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeArraySetter implements BiConsumer<Integer, Object>
{
	// Selects which setter of the target the call is forwarded to.
	public final int index;
	/**
	 * Element whose child lists the setters change; it is the same reference the constructor
	 * received.
	 */
	public final CTRunTrackChangeImpl target;
	
	public RunTrackChangeArraySetter(final CTRunTrackChangeImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final void accept(final Integer idx, final Object obj)
	{
		final int i = this.index;
		final CTRunTrackChangeImpl t = this.target;
		// Unboxing a null position throws NullPointerException before any cast.
		final int id = idx.intValue();
		
		// Thirty cases, 0 to 29, each call one setter, and several types serve more than one case:
		// CTMarkupRange fits cases 2, 4, 5, 16 and 21, and CTRunTrackChange fits 3, 7 and 11, so
		// an index error with such a value is not caught by the cast.
		switch (i)
		{
			case 0:
				t.setPermStartArray(id, (CTPermStart) obj);
				return;
				
			case 1:
				t.setOMathParaArray(id, (CTOMathPara) obj);
				return;
				
			case 2:
				t.setCommentRangeStartArray(id, (CTMarkupRange) obj);
				return;
				
			case 3:
				// For example index 3, position 1 and a CTRunTrackChange value call
				// setMoveFromArray(1, value); a value of another type throws ClassCastException
				// and a null value passes the cast.
				t.setMoveFromArray(id, (CTRunTrackChange) obj);
				return;
				
			case 4:
				t.setMoveFromRangeEndArray(id, (CTMarkupRange) obj);
				return;
			
			case 5:
				t.setBookmarkEndArray(id, (CTMarkupRange) obj);
				return;
				
			case 6:
				t.setSmartTagArray(id, (CTSmartTagRun) obj);
				return;
				
			case 7:
				t.setInsArray(id, (CTRunTrackChange) obj);
				return;
				
			case 8:
				t.setProofErrArray(id, (CTProofErr) obj);
				return;
				
			case 9:
				t.setCustomXmlDelRangeEndArray(id, (CTMarkup) obj);
				return;
				
			case 10:
				// Casts to the wordprocessing CTR from the imports; case 22 casts to the math CTR,
				// written fully qualified because both types share the simple name CTR.
				t.setRArray(id, (CTR) obj);
				return;
				
			case 11:
				t.setDelArray(id, (CTRunTrackChange) obj);
				return;
				
			case 12:
				t.setOMathArray(id, (CTOMath) obj);
				return;
				
			case 13:
				t.setSSubArray(id, (CTSSub) obj);
				return;
				
			case 14:
				t.setCustomXmlInsRangeStartArray(id, (CTTrackChange) obj);
				return;
				
			case 15:
				t.setCustomXmlMoveFromRangeEndArray(id, (CTMarkup) obj);
				return;
				
			case 16:
				t.setCommentRangeEndArray(id, (CTMarkupRange) obj);
				return;
				
			case 17:
				t.setMoveToRangeStartArray(id, (CTMoveBookmark) obj);
				return;
				
			case 18:
				t.setCustomXmlMoveFromRangeStartArray(id, (CTTrackChange) obj);
				return;
				
			case 19:
				t.setCustomXmlArray(id, (CTCustomXmlRun) obj);
				return;
				
			case 20:
				t.setDirArray(id, (CTDirContentRun) obj);
				return;
				
			case 21:
				t.setMoveToRangeEndArray(id, (CTMarkupRange) obj);
				return;
				
			case 22:
				t.setR2Array(id, (org.openxmlformats.schemas.officeDocument.x2006.math.CTR) obj);
				return;
				
			case 23:
				t.setSdtArray(id, (CTSdtRun) obj);
				return;
				
			case 24:
				t.setMoveFromRangeStartArray(id, (CTMoveBookmark) obj);
				return;
				
			case 25:
				t.setBookmarkStartArray(id, (CTBookmark) obj);
				return;
				
			case 26:
				t.setBdoArray(id, (CTBdoContentRun) obj);
				return;
				
			case 27:
				t.setCustomXmlInsRangeEndArray(id, (CTMarkup) obj);
				return;
				
			case 28:
				t.setCustomXmlMoveToRangeStartArray(id, (CTTrackChange) obj);
				return;
				
			// Index 29 and any unmatched value, such as -1 or 30, expect a math CTM.
			default:
				t.setMArray(id, (CTM) obj);
		}
	}
}
