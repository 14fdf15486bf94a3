/*
 * Wraps a pivot-field list as a Function keyed by index: mode 0 returns the field there, and any
 * other mode inserts a new field and returns it; CollectionItemRemover mode 15 removes from the
 * same list.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;

public final class PivotFieldsAccessor implements Function {
    public final int mode;
    public final CTPivotFieldsImpl target;

    public PivotFieldsAccessor(CTPivotFieldsImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getPivotFieldArray(intValue);
            default:
                return target.insertNewPivotField(intValue);
        }
    }
}
