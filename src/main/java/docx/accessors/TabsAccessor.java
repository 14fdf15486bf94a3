/*
 * Wraps a tabs element as a Function over positions: index 0 returns the existing tab entry there,
 * and any other index inserts a new tab and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;

public final class TabsAccessor implements Function<Integer, Object>
{
	// Selects which method of the target the call is forwarded to.
	public final int index;
	public final CTTabsImpl target;
	
	public TabsAccessor(final CTTabsImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final Object apply(final Integer idx)
	{
		final int i = this.index;
		final CTTabsImpl t = this.target;
		// A null idx throws NullPointerException on unboxing.
		final int id = idx.intValue();
		
		switch (i)
		{
			case 0:
				return t.getTabArray(id);
				
			default:
				return t.insertNewTab(id);
		}
	}
}
