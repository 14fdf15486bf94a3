/*
 * Maps a position to a cell-watch element of the bound container. Case 0 reads the existing entry;
 * any other caseIndex inserts a fresh entry at that position and returns it, so that call changes
 * the target.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchAccessor implements Function {
	public final CTCellWatchesImpl target;
	public final int caseIndex;

	public CellWatchAccessor(CTCellWatchesImpl target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final Object apply(Object value) {
		int i = (int) value;
		return switch (caseIndex) {
		case 0 -> target.getCellWatchArray(i);
		default -> target.insertNewCellWatch(i);
		};
	}
}
