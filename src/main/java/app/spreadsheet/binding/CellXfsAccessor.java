/*
 * Adapts a cell-format list to Function so callers can reach its xf entries by index: mode 0
 * returns the existing entry, and any other mode inserts a new one at that index and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;

public final class CellXfsAccessor implements Function {
    public final int mode;
    public final CTCellXfsImpl target;

    public CellXfsAccessor(CTCellXfsImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a boxed Integer; null throws NullPointerException here, before the
        // mode is looked at.
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getXfArray(intValue);
            default:
                return target.insertNewXf(intValue);
        }
    }
}
