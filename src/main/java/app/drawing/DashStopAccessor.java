package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;

/** Gets or inserts a dash stop at the given position, depending on {@code index}. */
public final class DashStopAccessor implements Function {
    public final int index;
    public final CTDashStopListImpl target;

    public DashStopAccessor(CTDashStopListImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int arg = (Integer) o;
        // Only 0 reads. Any other index inserts a new dash stop, so an unexpected selector changes
        // the list instead of failing.
        return switch (index) {
            case 0 -> target.getDsArray(arg);
            default -> target.insertNewDs(arg);
        };
    }
}
