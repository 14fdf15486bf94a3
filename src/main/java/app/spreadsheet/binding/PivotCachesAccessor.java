/*
 * Wraps a pivot-cache list as a Function: mode 0 returns the entry at the index, and other modes
 * insert a new entry there and return it; CollectionItemRemover mode 14 removes from the same
 * list.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class PivotCachesAccessor implements Function {
    public final int mode;
    public final CTPivotCachesImpl target;

    public PivotCachesAccessor(CTPivotCachesImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getPivotCacheArray(intValue);
            default:
                return target.insertNewPivotCache(intValue);
        }
    }
}
