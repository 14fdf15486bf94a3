/*
 * Adapts a CTDataValidationsImpl to a Function over its dataValidation elements, so callers that
 * hold a generic Function can read or insert by Integer index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationAccessor implements Function {
    public final int selector;
    public final CTDataValidationsImpl target;

    public DataValidationAccessor(final CTDataValidationsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // The selector is final, so one instance always reads (0) or always inserts (any other
        // value).
        switch (this.selector) {
            default: {
                return this.target.insertNewDataValidation(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getDataValidationArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
