/*
 * Wraps a stylesheet's fills list as a Function: mode 0 returns the fill at the index, and any
 * other mode inserts a new fill there; CollectionItemRemover mode 0 removes from the same list.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillsAccessor implements Function {
    public final int mode;
    public final CTFillsImpl target;

    public FillsAccessor(CTFillsImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getFillArray(intValue);
            default:
                return target.insertNewFill(intValue);
        }
    }
}
