package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;

// Selector 0 gets the grid column at an index, any other inserts a new one there.
public final class TableGridAccessor implements Function {
    public final int selector;
    public final CTTableGridImpl target;

    public TableGridAccessor(CTTableGridImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        var target = this.target;
        final var index = (Integer) i;
        return switch (selector)
        {
            case 0 -> target.getGridColArray(index);
            // Any selector other than 0, negatives included, inserts a new grid column instead of
            // reading one.
            default -> target.insertNewGridCol(index);
        };
    }
}
