/*
 * Exposes the fill children of a fill style list through one Function. The selector picks both the
 * fill kind and the operation, and apply forwards the unboxed index to that method.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

// Even selectors get the fill at an index, odd ones insert a new fill there.
public final class FillStyleListAccessor implements Function {
    /**
     * Pairs are 0–1 blip, 2–3 none, 4–5 solid, 6–7 pattern, 8–9 gradient and 10–11 group; any
     * value outside 0–10 reaches the group insert.
     */
    public final int selector;
    public final CTFillStyleListImpl target;

    public FillStyleListAccessor(CTFillStyleListImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {
        // Throws ClassCastException for a non-Integer argument, and null fails on unboxing.
        final var index = (Integer) v;
        var target = this.target;

        return switch (selector)
        {
            case 0 -> target.getBlipFillArray(index);
            case 1 -> target.insertNewBlipFill(index);
            case 2 -> target.getNoFillArray(index);
            case 3 -> target.insertNewNoFill(index);
            case 4 -> target.getSolidFillArray(index);
            case 5 -> target.insertNewSolidFill(index);
            case 6 -> target.getPattFillArray(index);
            case 7 -> target.insertNewPattFill(index);
            case 8 -> target.getGradFillArray(index);
            case 9 -> target.insertNewGradFill(index);
            case 10 -> target.getGrpFillArray(index);
            default -> target.insertNewGrpFill(index);
        };
    }
}
