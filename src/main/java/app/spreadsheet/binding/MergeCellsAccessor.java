/*
 * Adapts a CTMergeCellsImpl to a Function over its mergeCell elements, indexed by the Integer
 * argument.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellsAccessor implements Function {
    public final int selector;
    public final CTMergeCellsImpl target;

    public MergeCellsAccessor(final CTMergeCellsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // Selector 0 returns the existing mergeCell at the index; any other selector inserts a new
        // one at that position and returns it for the caller to fill.
        switch (this.selector) {
            default: {
                return this.target.insertNewMergeCell(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getMergeCellArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
