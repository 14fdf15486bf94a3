/*
 * Adapts a column-field list to Function: mode 0 fetches the field at the given index, and any
 * other mode inserts a new field there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldsAccessor implements Function {
    public final int mode;
    public final CTColFieldsImpl target;

    public ColFieldsAccessor(CTColFieldsImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Unboxing needs an Integer; null throws NullPointerException.
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getFieldArray(intValue);
            default:
                return target.insertNewField(intValue);
        }
    }
}
