/*
 * Gives indexed access to the mc column entries of a matrix column set: selector 0 reads the entry
 * at the given index, and any other selector inserts one there and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

/** Accesadores del array de columnas de una matriz. */
public final class CTMCSArrayAccessor implements Function<Integer, Object> {

    public final int selector;
    public final CTMCSImpl target;

    public CTMCSArrayAccessor(CTMCSImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTMCSImpl delegate = target;
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getMcArray(i);
            // Reached for selector 1 and also for every other non-zero value, negatives included.
            default -> delegate.insertNewMc(i);
        };
    }
}
