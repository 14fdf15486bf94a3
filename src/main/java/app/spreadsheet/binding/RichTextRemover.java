/*
 * Adapts a CTRstImpl to a Consumer that deletes one element by Integer index. It deletes from the
 * rPh array when the selector is 0 and from the r array otherwise.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextRemover implements Consumer {
    public final int selector;
    public final CTRstImpl target;

    public RichTextRemover(final CTRstImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object that) {
        // Uses the same selector mapping as RichTextSizeSupplier.
        switch (this.selector) {
            default: {
                this.target.removeR(Integer.class.cast(that).intValue());
                return;
            }
            case 0: {
                this.target.removeRPh(Integer.class.cast(that).intValue());
            }
        }
    }
}
