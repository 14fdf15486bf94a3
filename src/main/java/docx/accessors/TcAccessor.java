/*
 * Reads or inserts one child of a held CTTcImpl at a given position, with the action and the child
 * array chosen by an integer code fixed at construction. Codes pair up as read then insert for the
 * same child kind. For example, 10 returns the P element at the position and 11 inserts a new one
 * there. The instance is used as a raw Function from a boxed position to the resulting element.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcAccessor implements Function {
	// selects which element array is read or inserted into
	public final int index;
	/**
	 * Held by reference, so insert codes change the caller's element directly.
	 */
	public final CTTcImpl target;
	
	public TcAccessor(CTTcImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	
	/**
	 * The position is unboxed from an Integer by the cast in each branch, so a null argument
	 * throws NullPointerException before any target method runs.
	 */
	@Override
	public final Object apply(Object o) {
		// Example: code 28 with argument 0 returns the first Tbl child; code 29 with 0 adds a new
		// Tbl before it and returns the new one.
		switch(index) {
		
		case 0:
			return target.getBookmarkStartArray((int) o);
			
		case 1:
			return target.insertNewBookmarkStart((int) o);
			
		case 2:
			return target.getMoveToRangeEndArray((int) o);
			
		case 3:
			return target.insertNewMoveToRangeEnd((int) o);
			
		case 4:
			return target.getCustomXmlInsRangeEndArray((int) o);
			
		case 5:
			return target.insertNewCustomXmlInsRangeEnd((int) o);
			
		case 6:
			return target.getBookmarkEndArray((int) o);
			
		case 7:
			return target.insertNewBookmarkEnd((int) o);
			
		case 8:
			return target.getSdtArray((int) o);
			
		case 9:
			return target.insertNewSdt((int) o);
			
		case 10:
			return target.getPArray((int) o);
			
		case 11:
			return target.insertNewP((int) o);
			
		case 12:
			return target.getCustomXmlMoveFromRangeEndArray((int) o);
			
		case 13:
			return target.insertNewCustomXmlMoveFromRangeEnd((int) o);
			
		case 14:
			return target.getMoveFromRangeEndArray((int) o);
			
		case 15:
			return target.insertNewMoveFromRangeEnd((int) o);
			
		case 16:
			return target.getPermEndArray((int) o);
			
		case 17:
			return target.insertNewPermEnd((int) o);
			
		case 18:
			return target.getInsArray((int) o);
			
		case 19:
			return target.insertNewIns((int) o);
			
		case 20:
			return target.getAltChunkArray((int) o);
			
		case 21:
			return target.insertNewAltChunk((int) o);
			
		case 22:
			return target.getOMathArray((int) o);
			
		case 23:
			return target.insertNewOMath((int) o);
			
		case 24:
			return target.getCommentRangeStartArray((int) o);
			
		case 25:
			return target.insertNewCommentRangeStart((int) o);
			
		case 26:
			return target.getCustomXmlDelRangeStartArray((int) o);
			
		case 27:
			return target.insertNewCustomXmlDelRangeStart((int) o);
			
		case 28:
			return target.getTblArray((int) o);
			
		// Code 29 and all other unlisted values land here, so an out-of-range code inserts a Tbl
		// element rather than reading one.
		default:
			return target.insertNewTbl((int) o);
		
		}
	}
}
