/*
 * Gives indexed access to the oMath zones of a math paragraph: selector 0 reads the zone at the
 * given index, and any other selector inserts a new zone there and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;

/** Accesadores de las zonas matemáticas de un párrafo matemático. */
public final class CTOMathParaAccessor implements Function<Integer, Object> {

    public final int selector;
    public final CTOMathParaImpl target;

    public CTOMathParaAccessor(CTOMathParaImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public Object apply(Integer index) {
        CTOMathParaImpl delegate = target;
        // A null index throws NullPointerException here, so the paragraph is left unchanged.
        int i = index;
        return switch (selector) {
            case 0 -> delegate.getOMathArray(i);
            // Covers selector 1 and every other non-zero value, negatives included.
            default -> delegate.insertNewOMath(i);
        };
    }
}
