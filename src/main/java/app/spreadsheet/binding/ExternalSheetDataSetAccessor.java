/*
 * Gives Function access to the sheet-data entries of an external sheet-data set by index: mode 0
 * returns an existing entry, and other modes insert a new one; each entry is of the type whose
 * rows ExternalSheetDataRowAccessor reaches.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataSetAccessor implements Function {
    public final int mode;
    public final CTExternalSheetDataSetImpl target;

    public ExternalSheetDataSetAccessor(CTExternalSheetDataSetImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getSheetDataArray(intValue);
            default:
                return target.insertNewSheetData(intValue);
        }
    }
}
