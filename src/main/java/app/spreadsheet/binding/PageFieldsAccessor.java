/*
 * Wraps a page-field list as a Function keyed by index: mode 0 gets the page field there, and any
 * other mode inserts a new one and returns it; CollectionItemRemover mode 12 removes entries from
 * the same list.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class PageFieldsAccessor implements Function {
    public final int mode;
    public final CTPageFieldsImpl target;

    public PageFieldsAccessor(CTPageFieldsImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getPageFieldArray(intValue);
            default:
                return target.insertNewPageField(intValue);
        }
    }
}
