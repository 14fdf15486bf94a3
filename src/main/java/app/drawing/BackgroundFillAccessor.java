/*
 * Reads or creates one fill element of a CTBackgroundFillStyleListImpl by position, as a Function
 * that returns that element. The index fixed at construction sets both the fill kind and whether
 * apply reads an existing element or inserts a new one.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/** Gets or inserts a fill at the given position; {@code index} selects fill kind and operation. */
public final class BackgroundFillAccessor implements Function {
    public final int index;
    public final CTBackgroundFillStyleListImpl target;

    public BackgroundFillAccessor(CTBackgroundFillStyleListImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Unboxing throws NullPointerException on null and ClassCastException on anything that is
        // not an Integer, before the target is touched.
        int arg = (Integer) o;
        // Indices come in pairs per kind, even to get and odd to insert: 4 reads a blip fill and 5
        // inserts one. Every value outside 0 to 10 reaches insertNewPattFill.
        return switch (index) {
            case 0 -> target.getGradFillArray(arg);
            case 1 -> target.insertNewGradFill(arg);
            case 2 -> target.getGrpFillArray(arg);
            case 3 -> target.insertNewGrpFill(arg);
            case 4 -> target.getBlipFillArray(arg);
            case 5 -> target.insertNewBlipFill(arg);
            case 6 -> target.getNoFillArray(arg);
            case 7 -> target.insertNewNoFill(arg);
            case 8 -> target.getSolidFillArray(arg);
            case 9 -> target.insertNewSolidFill(arg);
            case 10 -> target.getPattFillArray(arg);
            default -> target.insertNewPattFill(arg);
        };
    }
}
