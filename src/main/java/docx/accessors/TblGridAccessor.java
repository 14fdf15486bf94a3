/*
 * Wraps a table grid element as a Function over positions: index 0 returns the gridCol entry at
 * idx, and any other index inserts one at idx and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class TblGridAccessor implements Function<Integer, Object>
{
	// Selects which method of the target the call is forwarded to.
	public final int index;
	public final CTTblGridBaseImpl target;
	
	public TblGridAccessor(final CTTblGridBaseImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final Object apply(final Integer idx)
	{
		final int i = this.index;
		final CTTblGridBaseImpl t = this.target;
		final int id = idx.intValue();
		
		switch (i)
		{
			case 0:
				return t.getGridColArray(id);
				
			// For example index 1 with idx 4 calls insertNewGridCol(4).
			default:
				return t.insertNewGridCol(id);
		}
	}
}
