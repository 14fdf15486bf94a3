/*
 * Adapts a CTRstImpl to a Supplier of an array length: the rPh array for selector 0 and the r
 * array for any other selector.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextSizeSupplier implements Supplier {
    public final int selector;
    public final CTRstImpl target;

    public RichTextSizeSupplier(final CTRstImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each call to get reads the size again, so it reflects inserts and removals.
        switch (this.selector) {
            default: {
                return this.target.sizeOfRArray();
            }
            case 0: {
                return this.target.sizeOfRPhArray();
            }
        }
    }
}
