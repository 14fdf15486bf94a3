/*
 * Adapts a CTDxfsImpl to a Function over its dxf elements. Selector 0 fetches by Integer index,
 * and any other selector inserts a new dxf at that index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {
    public final int selector;
    public final CTDxfsImpl target;

    public DxfAccessor(final CTDxfsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // The index is unboxed from the Object argument, so it must be a non-null Integer.
        switch (this.selector) {
            default: {
                return this.target.insertNewDxf(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getDxfArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
