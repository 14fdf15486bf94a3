/*
 * Wraps pivot cache records as a Function over their r entries: mode 0 returns the record at the
 * given index, and every other mode inserts a new record there; CollectionItemRemover mode 13
 * removes records from the same list.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotCacheRecordsAccessor implements Function {
    public final int mode;
    public final CTPivotCacheRecordsImpl target;

    public PivotCacheRecordsAccessor(CTPivotCacheRecordsImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getRArray(intValue);
            default:
                return target.insertNewR(intValue);
        }
    }
}
