/*
 * Wraps an sdt cell content element as a Supplier that reports how many entries one of its child
 * lists holds, the list fixed by the index given at construction. The size method is called afresh
 * on each get, so the result follows later additions or removals on the same target instead of
 * holding an earlier count.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellSizeSupplier implements Supplier<Integer>
{
	// Selects which size method of the target the call is forwarded to.
	public final int index;
	public final CTSdtContentCellImpl target;
	
	public SdtContentCellSizeSupplier(final CTSdtContentCellImpl target, final int index)
	{
		this.index = index;
		this.target = target;
	}
	
	@Override()
	public final Integer get()
	{
		final int i = this.index;
		// get takes no position, so the stored index and target are the only inputs.
		final CTSdtContentCellImpl t = this.target;
		
		// Each of the 28 paths, cases 0 to 26 plus the default, boxes the int count with
		// Integer.valueOf; for example index 6 returns sizeOfTcArray(), which for content holding
		// three tc entries gives 3.
		switch (i)
		{
			case 0:
				// Integer.valueOf may hand back a cached instance for small counts, so compare
				// results with equals rather than ==.
				return Integer.valueOf(t.sizeOfBookmarkEndArray());
			
			case 1:
				return Integer.valueOf(t.sizeOfCustomXmlMoveFromRangeStartArray());
			
			case 2:
				return Integer.valueOf(t.sizeOfCustomXmlDelRangeStartArray());
			
			case 3:
				return Integer.valueOf(t.sizeOfOMathArray());
			
			case 4:
				return Integer.valueOf(t.sizeOfBookmarkStartArray());
			
			case 5:
				return Integer.valueOf(t.sizeOfPermStartArray());
			
			case 6:
				return Integer.valueOf(t.sizeOfTcArray());
			
			case 7:
				return Integer.valueOf(t.sizeOfCustomXmlArray());
			
			case 8:
				return Integer.valueOf(t.sizeOfCustomXmlInsRangeStartArray());
			
			case 9:
				return Integer.valueOf(t.sizeOfPermEndArray());
			
			case 10:
				return Integer.valueOf(t.sizeOfMoveFromRangeStartArray());
			
			case 11:
				return Integer.valueOf(t.sizeOfProofErrArray());
			
			case 12:
				return Integer.valueOf(t.sizeOfMoveFromArray());
			
			case 13:
				return Integer.valueOf(t.sizeOfCustomXmlMoveToRangeEndArray());
			
			case 14:
				return Integer.valueOf(t.sizeOfDelArray());
			
			case 15:
				return Integer.valueOf(t.sizeOfMoveFromRangeEndArray());
			
			case 16:
				return Integer.valueOf(t.sizeOfMoveToArray());
			
			case 17:
				return Integer.valueOf(t.sizeOfInsArray());
			
			case 18:
				return Integer.valueOf(t.sizeOfMoveToRangeEndArray());
			
			case 19:
				return Integer.valueOf(t.sizeOfCustomXmlInsRangeEndArray());
			
			case 20:
				return Integer.valueOf(t.sizeOfMoveToRangeStartArray());
			
			case 21:
				return Integer.valueOf(t.sizeOfSdtArray());
			
			case 22:
				return Integer.valueOf(t.sizeOfOMathParaArray());
			
			case 23:
				return Integer.valueOf(t.sizeOfCommentRangeEndArray());
			
			case 24:
				return Integer.valueOf(t.sizeOfCommentRangeStartArray());
			
			case 25:
				return Integer.valueOf(t.sizeOfCustomXmlDelRangeEndArray());
			
			case 26:
				return Integer.valueOf(t.sizeOfCustomXmlMoveToRangeStartArray());
				
			// Index 27 and any unmatched value, such as -1 or 28, report the
			// customXmlMoveFromRangeEnd count.
			default:
				return Integer.valueOf(t.sizeOfCustomXmlMoveFromRangeEndArray());
		}
	}
}
