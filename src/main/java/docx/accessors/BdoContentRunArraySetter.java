/*
 * Replaces one child element of a held CTBdoContentRunImpl at a given position. The child array is
 * chosen by an integer code fixed at construction. An instance is passed around as a plain
 * two-argument callback: the first argument is the position and the second is the new element.
 * Each call casts both arguments and forwards them to the matching XMLBeans set…Array(int, value)
 * method on the target. Nothing beyond the two final fields is kept, so one instance can serve any
 * number of writes.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

/**
 * Implements the raw BiConsumer type, so both arguments arrive as Object and are checked only by
 * the casts inside accept.
 */
public final class BdoContentRunArraySetter implements BiConsumer {
	// selects which element array of the target is written
	public final int index;
	/**
	 * The element being written to; the reference passed in is stored as is, so every accept call
	 * changes that same object.
	 */
	public final CTBdoContentRunImpl target;
	
	/**
	 * No check is made on index here: a code outside 0 to 28, including a negative one, is
	 * accepted and later routes to the default branch.
	 */
	public BdoContentRunArraySetter(CTBdoContentRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	

	/**
	 * o1 is the position within the chosen array and o2 is the replacement element. The (int) cast
	 * on an Object unboxes an Integer, so a null o1 throws NullPointerException and any other
	 * boxed type throws ClassCastException. A null o2 passes its cast unchanged.
	 */
	@Override
	public final void accept(Object o1, Object o2) {
		// Example: with index 3, accept(2, run) calls target.setRArray(2, run). Several codes
		// share one argument type: 0, 12, 18 and 21 all take CTMarkupRange. A wrong code with a
		// matching element type therefore passes every cast and writes into another array.
		switch (index) {
		
		case 0:
			target.setMoveFromRangeEndArray(
					(int) o1, 
					(CTMarkupRange) o2);
			break;
			
		case 1:
			target.setCustomXmlInsRangeEndArray(
					(int) o1, 
					(CTMarkup) o2);
			break;
			
		case 2:
			target.setProofErrArray(
					(int) o1, 
					(CTProofErr) o2);
			break;
			
		case 3:
			target.setRArray(
					(int) o1, 
					(CTR) o2);
			break;
			
		case 4:
			target.setSmartTagArray(
					(int) o1, 
					(CTSmartTagRun) o2);
			break;
			
		case 5:
			target.setFldSimpleArray(
					(int) o1, 
					(CTSimpleField) o2);
			break;
			
		case 6:
			target.setCustomXmlArray(
					(int) o1, 
					(CTCustomXmlRun) o2);
			break;
			
		case 7:
			target.setMoveToRangeStartArray(
					(int) o1, 
					(CTMoveBookmark) o2);
			break;
			
		case 8:
			target.setInsArray(
					(int) o1, 
					(CTRunTrackChange) o2);
			break;
			
		case 9:
			target.setHyperlinkArray(
					(int) o1, 
					(CTHyperlink) o2);
			break;
			
		case 10:
			target.setSdtArray(
					(int) o1, 
					(CTSdtRun) o2);
			break;
			
		case 11:
			target.setOMathArray(
					(int) o1, 
					(CTOMath) o2);
			break;
			
		case 12:
			target.setBookmarkEndArray(
					(int) o1, 
					(CTMarkupRange) o2);
			break;
			
		case 13:
			target.setMoveToArray(
					(int) o1, 
					(CTRunTrackChange) o2);
			break;
			
		case 14:
			target.setCustomXmlMoveFromRangeEndArray(
					(int) o1, 
					(CTMarkup) o2);
			break;
			
		case 15:
			target.setCustomXmlMoveToRangeEndArray(
					(int) o1, 
					(CTMarkup) o2);
			break;
			
		case 16:
			target.setMoveFromRangeStartArray(
					(int) o1, 
					(CTMoveBookmark) o2);
			break;
			
		case 17:
			target.setCustomXmlDelRangeEndArray(
					(int) o1, 
					(CTMarkup) o2);
			break;
			
		case 18:
			target.setMoveToRangeEndArray(
					(int) o1, 
					(CTMarkupRange) o2);
			break;
			
		case 19:
			target.setDelArray(
					(int) o1, 
					(CTRunTrackChange) o2);
			break;
			
		case 20:
			target.setPermStartArray(
					(int) o1, 
					(CTPermStart) o2);
			break;
			
		case 21:
			target.setCommentRangeEndArray(
					(int) o1, 
					(CTMarkupRange) o2);
			break;
			
		case 22:
			target.setDirArray(
					(int) o1, 
					(CTDirContentRun) o2);
			break;
			
		case 23:
			target.setCustomXmlDelRangeStartArray(
					(int) o1, 
					(CTTrackChange) o2);
			break;
			
		case 24:
			target.setMoveFromArray(
					(int) o1, 
					(CTRunTrackChange) o2);
			break;
			
		case 25:
			target.setCustomXmlMoveFromRangeStartArray(
					(int) o1, 
					(CTTrackChange) o2);
			break;
			
		case 26:
			target.setBdoArray(
					(int) o1, 
					(CTBdoContentRun) o2);
			break;
			
		case 27:
			target.setSubDocArray(
					(int) o1, 
					(CTRel) o2);
			break;
			
		case 28:
			target.setPermEndArray(
					(int) o1, 
					(CTPerm) o2);
			break;
	
		// Reached for every code not listed above, such as 29, 40 or -1, all of which write to the
		// CustomXmlInsRangeStart array; being last, it needs no break.
		default:
			target.setCustomXmlInsRangeStartArray(
				(int) o1, 
				(CTTrackChange) o2);

		}
		
	}
}
