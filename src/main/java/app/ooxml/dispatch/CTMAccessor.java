/*
 * Gives indexed access to the mr rows of a matrix: selector 0 reads the row at the given index,
 * and any other selector inserts a new row there and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;

/** Accesadores de las filas de una matriz. */
public final class CTMAccessor implements Function<Integer, Object> {

    public final int selector;
    public final CTMImpl target;

    public CTMAccessor(CTMImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTMImpl delegate = target;
        // A null index fails here with NullPointerException, so no row is touched.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getMrArray(i);
            default -> delegate.insertNewMr(i);
        };
    }
}
