/*
 * Wraps original run properties as a Function over positions: each even index from 0 to 28 reads
 * an existing entry of one property list, and the odd index right after it inserts a new entry
 * into that same list and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertiesAccessor implements Function<Integer, Object>
{
	// Selects which method of the target the call is forwarded to.
	public final int index;
	public final CTRPrOriginalImpl target;
	
	public RunPropertiesAccessor(final CTRPrOriginalImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}

	@Override()
	public final Object apply(final Integer idx)
	{
		final int i = this.index;
		final CTRPrOriginalImpl t = this.target;
		// A null idx throws NullPointerException on unboxing.
		final int id = idx.intValue();

		// Example: index 14 with idx 3 returns getHighlightArray(3), while index 15 with idx 3
		// calls insertNewHighlight(3) and returns the new entry.
		switch (i)
		{
			case 0:
				return t.getBArray(id);

			case 1:
				return t.insertNewB(id);

			case 2:
				return t.getNoProofArray(id);

			case 3:
				return t.insertNewNoProof(id);

			case 4:
				return t.getUArray(id);

			case 5:
				return t.insertNewU(id);

			case 6:
				return t.getIArray(id);

			case 7:
				return t.insertNewI(id);

			case 8:
				return t.getStrikeArray(id);

			case 9:
				return t.insertNewStrike(id);

			case 10:
				return t.getCsArray(id);

			case 11:
				return t.insertNewCs(id);

			case 12:
				return t.getEmbossArray(id);

			case 13:
				return t.insertNewEmboss(id);

			case 14:
				return t.getHighlightArray(id);

			case 15:
				return t.insertNewHighlight(id);

			case 16:
				return t.getSnapToGridArray(id);

			case 17:
				return t.insertNewSnapToGrid(id);

			case 18:
				return t.getSzCsArray(id);

			case 19:
				return t.insertNewSzCs(id);

			case 20:
				return t.getWebHiddenArray(id);

			case 21:
				return t.insertNewWebHidden(id);

			case 22:
				return t.getSzArray(id);

			case 23:
				return t.insertNewSz(id);

			case 24:
				return t.getPositionArray(id);

			case 25:
				return t.insertNewPosition(id);

			case 26:
				return t.getShdArray(id);

			case 27:
				return t.insertNewShd(id);

			case 28:
				return t.getLangArray(id);

			// Index 29 and any unmatched value, odd or even, negative or above 29, insert a lang
			// entry, so an index out of range never reads.
			default:
				return t.insertNewLang(id);
		}
	}
}
