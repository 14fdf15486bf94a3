/*
 * Adapts a CTCacheFieldImpl to a Function over its mpMap elements, keyed by an Integer index. The
 * selector is fixed at construction and decides whether each call reads an element or inserts one.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class CacheFieldMpMapAccessor implements Function {
    public final int selector;
    public final CTCacheFieldImpl target;

    public CacheFieldMpMapAccessor(final CTCacheFieldImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        switch (this.selector) {
            // Any selector but 0 lands here, which inserts a new mpMap at the index and returns
            // it.
            default: {
                return this.target.insertNewMpMap(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getMpMapArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
