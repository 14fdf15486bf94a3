/*
 * Reports how many entries one list of a CTAdjustHandleListImpl holds, as a Supplier whose list is
 * fixed when it is built.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

/** Supplies the size of the adjust handle list selected by {@code index}. */
public final class AdjustHandleSizer implements Supplier {
    public final int index;
    public final CTAdjustHandleListImpl target;

    public AdjustHandleSizer(CTAdjustHandleListImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Only 0 picks the XY list; every other value, negative ones included, gives the polar
        // count.
        return switch (index) {
            case 0 -> target.sizeOfAhXYArray();
            default -> target.sizeOfAhPolarArray();
        };
    }
}
