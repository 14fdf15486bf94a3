/*
 * Adapts a CTMapInfoImpl to a Supplier of the current length of its map array (selector 0) or its
 * schema array (any other selector).
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSizeSupplier implements Supplier {
    public final int selector;
    public final CTMapInfoImpl target;

    public MapInfoSizeSupplier(final CTMapInfoImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            default: {
                return this.target.sizeOfSchemaArray();
            }
            case 0: {
                // The int count is autoboxed to Integer to fit the Object return type.
                return this.target.sizeOfMapArray();
            }
        }
    }
}
