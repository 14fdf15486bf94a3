/*
 * Gives indexed access to the e children of a matrix row: selector 0 reads the element at the
 * given index, and any other selector inserts a new one there and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;

/** Accesadores del contenido de una fila de matriz. */
public final class CTMRAccessor implements Function<Integer, Object> {

    public final int selector;
    public final CTMRImpl target;

    public CTMRAccessor(CTMRImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTMRImpl delegate = target;
        // A null index fails here with NullPointerException before the row is read or changed.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getEArray(i);
            default -> delegate.insertNewE(i);
        };
    }
}
