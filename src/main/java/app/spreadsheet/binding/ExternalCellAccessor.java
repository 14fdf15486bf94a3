/*
 * Maps a position to a cell of an external-workbook row. Case 0 returns the existing cell at that
 * position; any other caseIndex inserts a new cell there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalCellAccessor implements Function {
	public final CTExternalRowImpl target;
	public final int caseIndex;

	public ExternalCellAccessor(CTExternalRowImpl target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final Object apply(Object value) {
		int i = (int) value;
		return switch (caseIndex) {
		case 0 -> target.getCellArray(i);
		default -> target.insertNewCell(i);
		};
	}
}
