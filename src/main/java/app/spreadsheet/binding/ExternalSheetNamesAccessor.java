/*
 * Wraps an external book's sheet-name list as a Function keyed by index; mode 0 reads the
 * sheet-name entry at that index, and every other mode inserts a new entry there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNamesAccessor implements Function {
    public final int mode;
    public final CTExternalSheetNamesImpl target;

    public ExternalSheetNamesAccessor(CTExternalSheetNamesImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The index arrives boxed; null fails on unboxing.
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getSheetNameArray(intValue);
            default:
                return target.insertNewSheetName(intValue);
        }
    }
}
