/*
 * Gives indexed access to the e children of a delimiter: selector 0 reads the element at the given
 * index, and any other selector inserts a new element there and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

/** Accesadores del array de elementos de un delimitador. */
public final class CTDArrayAccessor implements Function<Integer, Object> {

    public final int selector;
    public final CTDImpl target;

    public CTDArrayAccessor(CTDImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTDImpl delegate = target;
        // Unboxing throws NullPointerException for a null index before either call is made.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getEArray(i);
            default -> delegate.insertNewE(i);
        };
    }
}
