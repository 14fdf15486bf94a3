/*
 * Gives indexed access to the OLE object list of its target. Case 0 fetches the object at the
 * given position; any other caseIndex creates and inserts a new one there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectAccessor implements Function {
	public final CTOleObjectsImpl target;
	public final int caseIndex;

	public OleObjectAccessor(CTOleObjectsImpl target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final Object apply(Object value) {
		int i = (int) value;
		return switch (caseIndex) {
		case 0 -> target.getOleObjectArray(i);
		default -> target.insertNewOleObject(i);
		};
	}
}
