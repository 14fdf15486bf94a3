/*
 * Turns a CTFillStyleListImpl into a raw Supplier that reports how many fill entries of one kind
 * the list holds. The operation code picks the kind, and the count comes back boxed as an Integer.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

//CTFillStyleList: BLIP_FILL, NO_FILL, SOLID_FILL, PATT_FILL, GRAD_FILL, GRP_FILL
public final class FillStyleListCounter implements Supplier {
    static final int BLIP_FILL = 0, NO_FILL = 1;
    static final int SOLID_FILL = 2, PATT_FILL = 3;
    static final int GRAD_FILL = 4, GRP_FILL = 5;

    public final CTFillStyleListImpl target;
    public final int operation;

    public FillStyleListCounter(CTFillStyleListImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object get() {
        // Codes 0 to 4 pick blip, no, solid, pattern and gradient fills. Code 5, and any other
        // value, counts grpFill entries.
        switch (operation) {
            case BLIP_FILL: return target.sizeOfBlipFillArray();
            case NO_FILL: return target.sizeOfNoFillArray();
            case SOLID_FILL: return target.sizeOfSolidFillArray();
            case PATT_FILL: return target.sizeOfPattFillArray();
            case GRAD_FILL: return target.sizeOfGradFillArray();
            default: /* GRP_FILL */ return target.sizeOfGrpFillArray();
        }
    }
}
