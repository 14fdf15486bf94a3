/*
 * Adapts a CTNumFmtsImpl to a Function over its numFmt elements, with the Integer argument as the
 * index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

public final class NumFmtAccessor implements Function {
    public final int selector;
    public final CTNumFmtsImpl target;

    public NumFmtAccessor(final CTNumFmtsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // Selector 0 reads the numFmt at that index and every other selector inserts a new numFmt
        // there. A null or non-Integer argument throws before the target is touched.
        switch (this.selector) {
            default: {
                return this.target.insertNewNumFmt(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getNumFmtArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
