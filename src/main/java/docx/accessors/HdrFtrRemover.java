/*
 * Wraps a header or footer element as a Consumer of positions: each accept call deletes the child
 * at that position from the one list named by the index fixed at construction. The constructor
 * stores the given target reference itself, so every removal changes the same object the caller
 * holds.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrRemover implements Consumer<Integer>
{
	// Selects which remove method of the target the call is forwarded to.
	public final int index;
	public final CTHdrFtrImpl target;
	
	public HdrFtrRemover(final CTHdrFtrImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final void accept(final Integer idx)
	{
		final int i = this.index;
		final CTHdrFtrImpl t = this.target;
		// Unboxed once up front, so a null idx throws NullPointerException and no remove method is
		// reached.
		final int id = idx.intValue();
		
		// Cases 0 to 28 each map to one remove method in an order that follows no pattern in the
		// element names, so whoever builds the instance must use this same number mapping.
		switch (i)
		{
			case 0:
				t.removeP(id);
				return;
			
			case 1:
				t.removeMoveFromRangeEnd(id);
				return;
			
			case 2:
				t.removeCustomXmlMoveToRangeStart(id);
				return;
			
			case 3:
				t.removeOMathPara(id);
				return;
			
			case 4:
				t.removeCustomXmlMoveFromRangeStart(id);
				return;
			
			case 5:
				t.removeBookmarkStart(id);
				return;
			
			case 6:
				t.removeMoveToRangeStart(id);
				return;
			
			case 7:
				t.removeCommentRangeEnd(id);
				return;
			
			case 8:
				t.removeCustomXmlInsRangeEnd(id);
				return;
			
			case 9:
				t.removeMoveFromRangeStart(id);
				return;
			
			case 10:
				t.removeBookmarkEnd(id);
				return;
			
			case 11:
				t.removeAltChunk(id);
				return;
			
			case 12:
				t.removeCustomXml(id);
				return;
			
			case 13:
				t.removeCustomXmlDelRangeEnd(id);
				return;
			
			case 14:
				t.removeMoveFrom(id);
				return;
			
			case 15:
				t.removePermEnd(id);
				return;
			
			case 16:
				t.removePermStart(id);
				return;
			
			case 17:
				t.removeCustomXmlInsRangeStart(id);
				return;
			
			case 18:
				t.removeCommentRangeStart(id);
				return;
			
			case 19:
				t.removeIns(id);
				return;
			
			case 20:
				t.removeMoveTo(id);
				return;
			
			case 21:
				t.removeCustomXmlMoveFromRangeEnd(id);
				return;
			
			case 22:
				t.removeCustomXmlDelRangeStart(id);
				return;
			
			case 23:
				t.removeCustomXmlMoveToRangeEnd(id);
				return;
			
			case 24:
				t.removeMoveToRangeEnd(id);
				return;
			
			case 25:
				t.removeTbl(id);
				return;
			
			case 26:
				t.removeOMath(id);
				return;
			
			case 27:
				t.removeDel(id);
				return;
			
			case 28:
				t.removeSdt(id);
				return;
				
			// Index 29 and every value not matched above, such as -1 or 40, remove a proofErr
			// entry.
			default:
				t.removeProofErr(id);
		}
	}
}
