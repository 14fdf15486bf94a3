/*
 * Wraps worksheet sheet data as a Function over its rows: mode 0 returns the row at the index, and
 * other modes insert a new row there; CollectionItemRemover mode 19 removes rows and mode 18
 * removes cells within a row.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class SheetDataRowAccessor implements Function {
    public final int mode;
    public final CTSheetDataImpl target;

    public SheetDataRowAccessor(CTSheetDataImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getRowArray(intValue);
            default:
                return target.insertNewRow(intValue);
        }
    }
}
