/*
 * Adapts a CTMapInfoImpl to a BiConsumer that replaces an element in one of its two arrays. The
 * left argument is an Integer index and the right argument is the replacement.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoArraySetter implements BiConsumer {
    public final int selector;
    public final CTMapInfoImpl target;

    public MapInfoArraySetter(final CTMapInfoImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object left, final Object right) {
        // Selector 0 sets a CTMap and any other selector sets a CTSchema, so the right argument
        // must match that type or the cast throws ClassCastException.
        switch (this.selector) {
            default: {
                this.target.setSchemaArray(Integer.class.cast(left).intValue(), CTSchema.class.cast(right));
                return;
            }
            case 0: {
                this.target.setMapArray(Integer.class.cast(left).intValue(), CTMap.class.cast(right));
            }
        }
    }
}
