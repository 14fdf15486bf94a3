/*
 * Adapts a CTMapInfoImpl to a Consumer that removes one element by Integer index. It removes from
 * the map array for selector 0 and from the schema array for any other selector.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoRemover implements Consumer {
    public final int selector;
    public final CTMapInfoImpl target;

    public MapInfoRemover(final CTMapInfoImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object that) {
        // A MapInfoSizeSupplier built with the same selector reports the size of the same array,
        // which sets the limit for valid indices.
        switch (this.selector) {
            default: {
                this.target.removeSchema(Integer.class.cast(that).intValue());
                return;
            }
            case 0: {
                this.target.removeMap(Integer.class.cast(that).intValue());
            }
        }
    }
}
