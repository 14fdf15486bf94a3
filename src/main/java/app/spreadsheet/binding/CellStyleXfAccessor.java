/*
 * Adapts a CTCellStyleXfsImpl to a Function over its xf elements, taking an Integer index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfAccessor implements Function {
    public final int selector;
    public final CTCellStyleXfsImpl target;

    public CellStyleXfAccessor(final CTCellStyleXfsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // Selector 0 reads the xf at the index. The default branch is listed first but is taken
        // only when no case matches, and it inserts a new xf at that position and returns it.
        switch (this.selector) {
            default: {
                return this.target.insertNewXf(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getXfArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
