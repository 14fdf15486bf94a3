package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

/** Removes the adjust handle at the given position; {@code index} selects which handle list. */
public final class AdjustHandleRemover implements Consumer {
    public final int index;
    public final CTAdjustHandleListImpl target;

    public AdjustHandleRemover(CTAdjustHandleListImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int arg = (Integer) o;
        // Only 0 picks the XY list. Every other value removes a polar handle, not just 1.
        // Numbering matches AdjustHandleSizer.
        switch (index) {
            case 0 -> target.removeAhXY(arg);
            default -> target.removeAhPolar(arg);
        }
    }
}
