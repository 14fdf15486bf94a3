/*
 * Adapts a CTCacheFieldsImpl to a Function over its cacheField elements, indexed by an Integer
 * argument. The selector given to the constructor decides whether every later call reads or
 * inserts.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldsAccessor implements Function {
    public final int selector;
    public final CTCacheFieldsImpl target;

    public CacheFieldsAccessor(final CTCacheFieldsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // A non-Integer argument fails the cast with ClassCastException, and a null argument fails
        // on intValue with NullPointerException.
        switch (this.selector) {
            default: {
                return this.target.insertNewCacheField(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getCacheFieldArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
