/*
 * Wraps a page-break list as a Function over its brk entries: mode 0 returns the break at the
 * index, and other modes insert a new break there; CollectionItemRemover mode 11 deletes from the
 * same list.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

public final class PageBreakAccessor implements Function {
    public final int mode;
    public final CTPageBreakImpl target;

    public PageBreakAccessor(CTPageBreakImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getBrkArray(intValue);
            default:
                return target.insertNewBrk(intValue);
        }
    }
}
