/*
 * Wraps a directional content run as a Consumer of positions that deletes one child at that
 * position, from the list fixed by the index given at construction.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunRemover2 implements Consumer<Integer>
{
	// Selects which remove method of the target the call is forwarded to.
	public final int index;
	public final CTDirContentRunImpl target;
	
	public DirContentRunRemover2(final CTDirContentRunImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final void accept(final Integer idx)
	{
		final int i = this.index;
		final CTDirContentRunImpl t = this.target;
		// A null idx fails here with NullPointerException before any element is removed.
		final int id = idx.intValue();
		
		switch (i)
		{
			case 0:
				t.removeMoveFrom(id);
				return;
			
			case 1:
				t.removeBdo(id);
				return;
			
			case 2:
				t.removeCustomXmlMoveToRangeEnd(id);
				return;
				
			// Indices outside 0 to 2, negative ones included, all remove a subDoc entry.
			default:
				t.removeSubDoc(id);
		}
	}
}
