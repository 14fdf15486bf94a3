/*
 * Removes one child element, at a given position, from a held CTRubyContentImpl. Which child array
 * is hit depends on an integer code fixed at construction. Instances serve as raw one-argument
 * callbacks. The 25 listed codes plus the default branch each map to one remove method, numbered
 * independently of the other removers.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentRemover implements Consumer {
	// selects which element array of the target an entry is removed from
	public final int index;
	/**
	 * Held by reference, so removals change the caller's own element.
	 */
	public final CTRubyContentImpl target;
	
	public RubyContentRemover(CTRubyContentImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(Object o) {
		// The argument is unboxed once here, before the switch, so a null or non-Integer argument
		// fails the same way whatever the code. This local name shadows the field, which is why
		// the switch below must read this.index; the bare name would switch on the position
		// instead.
		int index = (int) o;
		// Example: code 22 with argument 3 calls removeR(3).
		switch(this.index) {
		
		case 0:
			target.removeOMath(index);
			break;
			
		case 1:
			target.removeBookmarkStart(index);
			break;
			
		case 2:
			target.removeMoveToRangeStart(index);
			break;
			
		case 3:
			target.removeMoveFromRangeEnd(index);
			break;
			
		case 4:
			target.removeCustomXmlMoveToRangeEnd(index);
			break;
			
		case 5:
			target.removeCustomXmlMoveFromRangeEnd(index);
			break;
			
		case 6:
			target.removeCustomXmlMoveFromRangeStart(index);
			break;
			
		case 7:
			target.removeCommentRangeEnd(index);
			break;
			
		case 8:
			target.removeCustomXmlInsRangeStart(index);
			break;
			
		case 9:
			target.removeCustomXmlMoveToRangeStart(index);
			break;
			
		case 10:
			target.removeMoveToRangeEnd(index);
			break;
			
		case 11:
			target.removePermStart(index);
			break;
			
		case 12:
			target.removeProofErr(index);
			break;
			
		case 13:
			target.removeCustomXmlDelRangeStart(index);
			break;
			
		case 14:
			target.removeMoveFromRangeStart(index);
			break;
			
		case 15:
			target.removeMoveTo(index);
			break;
			
		case 16:
			target.removeDel(index);
			break;
			
		case 17:
			target.removeIns(index);
			break;
			
		case 18:
			target.removeOMathPara(index);
			break;
			
		case 19:
			target.removeCustomXmlDelRangeEnd(index);
			break;
			
		case 20:
			target.removeBookmarkEnd(index);
			break;
			
		case 21:
			target.removeMoveFrom(index);
			break;
			
		case 22:
			target.removeR(index);
			break;
			
		case 23:
			target.removeCommentRangeStart(index);
			break;
			
		case 24:
			target.removeCustomXmlInsRangeEnd(index);
			break;
			
		// Code 25 and every unlisted value, negative ones included, remove from the PermEnd array.
		default:
			target.removePermEnd(index);
		}
		
	}
}
