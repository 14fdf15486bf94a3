/*
 * Reaches a sheet view's two repeated children by index through Function, with mode picking both
 * the list and the operation: 0 reads a selection, 1 inserts one, 2 reads a pivot selection, and
 * any other value inserts a pivot selection.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionAccessor implements Function {
    public final int mode;
    public final CTSheetViewImpl target;

    public SheetViewSelectionAccessor(CTSheetViewImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getSelectionArray(intValue);
            case 1:
                return target.insertNewSelection(intValue);
            case 2:
                return target.getPivotSelectionArray(intValue);
            default:
                return target.insertNewPivotSelection(intValue);
        }
    }
}
