/*
 * Gives Function access to the rows of an external sheet-data element: mode 0 returns the row at
 * the index, and any other mode inserts a new row there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetDataRowAccessor implements Function {
    public final int mode;
    public final CTExternalSheetDataImpl target;

    public ExternalSheetDataRowAccessor(CTExternalSheetDataImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a boxed Integer; null throws NullPointerException.
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getRowArray(intValue);
            default:
                return target.insertNewRow(intValue);
        }
    }
}
