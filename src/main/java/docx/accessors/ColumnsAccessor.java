/*
 * Wraps a columns element as a Function over positions, where the index fixed at construction
 * chooses between reading an existing column entry and inserting a new one.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;

public final class ColumnsAccessor implements Function<Integer, Object>
{
	// Selects which method of the target the call is forwarded to.
	public final int index;
	public final CTColumnsImpl target;
	
	public ColumnsAccessor(final CTColumnsImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final Object apply(final Integer idx)
	{
		final int i = this.index;
		final CTColumnsImpl t = this.target;
		final int id = idx.intValue();
		
		switch (i)
		{
			case 0:
				return t.getColArray(id);
				
			// Any index but 0, negative ones too, lands here; index 5 with idx 2 calls
			// insertNewCol(2).
			default:
				return t.insertNewCol(id);
		}
	}
}
