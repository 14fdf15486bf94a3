/*
 * Deletes one child element, by position, from one of the child arrays of a held
 * CTBdoContentRunImpl. The array is fixed by an integer code at construction. An instance is
 * passed around as a one-argument callback taking the position. The codes 0 to 28 line up with
 * those of BdoContentRunArraySetter for the same kinds of children, and every other code removes
 * from the CustomXmlInsRangeStart array.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunRemover implements Consumer {
	// selects which element array of the target an entry is removed from
	public final int index;
	/**
	 * Held by reference, so each removal changes the same element the caller passed in.
	 */
	public final CTBdoContentRunImpl target;
	
	public BdoContentRunRemover(CTBdoContentRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	/**
	 * The argument is the position of the element to remove and is unboxed by the cast, so it must
	 * be a non-null Integer. After a removal, the element that followed takes over that position.
	 * Deleting several elements by ascending position therefore skips some; going from the highest
	 * position down avoids that.
	 */
	@Override
	public final void accept(Object o) {
		// Example: code 3 with argument 0 calls removeR(0), dropping the first element of the R
		// array.
		switch(index) {
		
		case 0:
			target.removeMoveFromRangeEnd((int) o);
			break;
			
		case 1:
			target.removeCustomXmlInsRangeEnd((int) o);
			break;
			
		case 2:
			target.removeProofErr((int) o);
			break;
			
		case 3:
			target.removeR((int) o);
			break;
			
		case 4:
			target.removeSmartTag((int) o);
			break;
			
		case 5:
			target.removeFldSimple((int) o);
			break;
			
		case 6:
			target.removeCustomXml((int) o);
			break;
			
		case 7:
			target.removeMoveToRangeStart((int) o);
			break;
			
		case 8:
			target.removeIns((int) o);
			break;
			
		case 9:
			target.removeHyperlink((int) o);
			break;
			
		case 10:
			target.removeSdt((int) o);
			break;
			
		case 11:
			target.removeOMath((int) o);
			break;
			
		case 12:
			target.removeBookmarkEnd((int) o);
			break;
			
		case 13:
			target.removeMoveTo((int) o);
			break;
			
		case 14:
			target.removeCustomXmlMoveFromRangeEnd((int) o);
			break;
			
		case 15:
			target.removeCustomXmlMoveToRangeEnd((int) o);
			break;
			
		case 16:
			target.removeMoveFromRangeStart((int) o);
			break;
			
		case 17:
			target.removeCustomXmlDelRangeEnd((int) o);
			break;
			
		case 18:
			target.removeMoveToRangeEnd((int) o);
			break;
			
		case 19:
			target.removeDel((int) o);
			break;
			
		case 20:
			target.removePermStart((int) o);
			break;
			
		case 21:
			target.removeCommentRangeEnd((int) o);
			break;
			
		case 22:
			target.removeDir((int) o);
			break;
			
		case 23:
			target.removeCustomXmlDelRangeStart((int) o);
			break;
			
		case 24:
			target.removeMoveFrom((int) o);
			break;
			
		case 25:
			target.removeCustomXmlMoveFromRangeStart((int) o);
			break;
			
		case 26:
			target.removeBdo((int) o);
			break;
			
		case 27:
			target.removeSubDoc((int) o);
			break;
			
		case 28:
			target.removePermEnd((int) o);
			break;
			
		// Any code other than 0 to 28, negative values included, lands here.
		default:
			target.removeCustomXmlInsRangeStart((int) o);
		}
		
	}
}
