/*
 * Adapts an effect style list to a Function keyed by index, with the selector fixed at
 * construction choosing between read and insert.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;

// Selector 0 gets the effect style at an index, any other inserts a new one there.
public final class EffectStyleListAccessor implements Function {
    public final int selector;
    public final CTEffectStyleListImpl target;

    public EffectStyleListAccessor(CTEffectStyleListImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        final var index = (Integer) i;
        final var target = this.target;
        return switch (selector)
        {
            case 0 -> target.getEffectStyleArray(index);
            // Any selector other than 0, such as 1 or -5, takes this insert branch.
            default -> target.insertNewEffectStyle(index);
        };
    }
}
