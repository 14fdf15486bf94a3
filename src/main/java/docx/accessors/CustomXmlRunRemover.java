/*
 * Deletes one child element, by position, from a held CTCustomXmlRunImpl, choosing the child array
 * by an integer code fixed at construction. It is used as a raw one-argument callback: each call
 * unboxes the position and forwards it to one remove method. Its codes follow their own order and
 * do not match those of BdoContentRunRemover; for example, 0 here removes a CustomXml child. A
 * code must therefore come from the table for this element type.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunRemover implements Consumer {
	// selects which element array of the target an entry is removed from
	public final int index;
	/**
	 * Held by reference; each call removes from this same element.
	 */
	public final CTCustomXmlRunImpl target;
	
	public CustomXmlRunRemover(CTCustomXmlRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	/**
	 * The position must be a non-null Integer or the cast throws. Any code outside 0 to 28,
	 * negative ones included, falls to the default branch and removes from the R array.
	 */
	@Override
	public final void accept(Object o) {
		// Example: code 5 with argument 1 calls removeBookmarkStart(1), removing the second
		// BookmarkStart child.
		switch(index) {
		
		case 0:
			target.removeCustomXml((int)o);
			break;
			
		case 1:
			target.removeIns((int)o);
			break;
			
		case 2:
			target.removeProofErr((int)o);
			break;
			
		case 3:
			target.removeDel((int)o);
			break;
			
		case 4:
			target.removeCustomXmlDelRangeStart((int)o);
			break;
			
		case 5:
			target.removeBookmarkStart((int)o);
			break;
			
		case 6:
			target.removeCommentRangeEnd((int)o);
			break;
			
		case 7:
			target.removeCustomXmlInsRangeStart((int)o);
			break;
			
		case 8:
			target.removeBookmarkEnd((int)o);
			break;
			
		case 9:
			target.removeHyperlink((int)o);
			break;
			
		case 10:
			target.removeMoveToRangeEnd((int)o);
			break;
			
		case 11:
			target.removeDir((int)o);
			break;
			
		case 12:
			target.removeCommentRangeStart((int)o);
			break;
			
		case 13:
			target.removeCustomXmlInsRangeEnd((int)o);
			break;
			
		case 14:
			target.removeCustomXmlMoveToRangeStart((int)o);
			break;
			
		case 15:
			target.removeMoveFromRangeStart((int)o);
			break;
			
		case 16:
			target.removeOMathPara((int)o);
			break;
			
		case 17:
			target.removeMoveTo((int)o);
			break;
			
		case 18:
			target.removeCustomXmlMoveToRangeEnd((int)o);
			break;
			
		case 19:
			target.removeOMath((int)o);
			break;
			
		case 20:
			target.removeMoveFromRangeEnd((int)o);
			break;
			
		case 21:
			target.removePermStart((int)o);
			break;
			
		case 22:
			target.removeMoveToRangeStart((int)o);
			break;
			
		case 23:
			target.removePermEnd((int)o);
			break;
			
		case 24:
			target.removeBdo((int)o);
			break;
			
		case 25:
			target.removeSubDoc((int)o);
			break;
			
		case 26:
			target.removeCustomXmlMoveFromRangeStart((int)o);
			break;
			
		case 27:
			target.removeFldSimple((int)o);
			break;
			
		case 28:
			target.removeCustomXmlDelRangeEnd((int)o);
			break;
			
		default:
			target.removeR((int)o);
		}
		
	}
}
