/*
 * Wraps a run track change element as a Consumer of positions: each accept call deletes the child
 * at that position from the list that the construction-time index names, acting on the same
 * element the caller passed in.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover implements Consumer<Integer>
{
	// Selects which remove method of the target the call is forwarded to.
	public final int index;
	public final CTRunTrackChangeImpl target;
	
	public RunTrackChangeRemover(final CTRunTrackChangeImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final void accept(final Integer idx)
	{
		final int i = this.index;
		final CTRunTrackChangeImpl t = this.target;
		// A null idx throws NullPointerException here, so nothing is removed.
		final int id = idx.intValue();
		
		// Cases 0 to 20 map to twenty-one remove methods in no particular order; for instance
		// index 10 with idx 2 calls removeEqArr(2).
		switch (i)
		{
			case 0:
				t.removeMoveToRangeStart(id);
				return;
			
			case 1:
				t.removeBar(id);
				return;
			
			case 2:
				t.removeCustomXmlMoveFromRangeStart(id);
				return;
			
			case 3:
				t.removeCustomXml(id);
				return;
			
			case 4:
				t.removeDir(id);
				return;
			
			case 5:
				t.removeMoveToRangeEnd(id);
				return;
			
			case 6:
				t.removeR2(id);
				return;
			
			case 7:
				t.removeSdt(id);
				return;
			
			case 8:
				t.removeMoveFromRangeStart(id);
				return;
			
			case 9:
				t.removeBookmarkStart(id);
				return;
			
			case 10:
				t.removeEqArr(id);
				return;
			
			case 11:
				t.removeBdo(id);
				return;
			
			case 12:
				t.removeGroupChr(id);
				return;
			
			case 13:
				t.removeCustomXmlInsRangeEnd(id);
				return;
			
			case 14:
				t.removeCustomXmlMoveToRangeStart(id);
				return;
			
			case 15:
				t.removeM(id);
				return;
			
			case 16:
				t.removeMoveTo(id);
				return;
			
			case 17:
				t.removeCustomXmlDelRangeStart(id);
				return;
			
			case 18:
				t.removeD(id);
				return;
			
			case 19:
				t.removeCustomXmlMoveToRangeEnd(id);
				return;
				
			// Index 20 and every unmatched value, negative included, remove a permEnd entry.
			default:
				t.removePermEnd(id);
		}
	}
}
