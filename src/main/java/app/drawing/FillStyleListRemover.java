/*
 * Adapts a CTFillStyleListImpl as a raw Consumer that deletes the fill entry of one kind at the
 * index it is given. The codes are numbered exactly as in FillStyleListCounter, so a counter and a
 * remover built with the same code address the same child list.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

//CTFillStyleList
public final class FillStyleListRemover implements Consumer {
    static final int BLIP_FILL = 0, NO_FILL = 1;
    static final int SOLID_FILL = 2, PATT_FILL = 3;
    static final int GRAD_FILL = 4, GRP_FILL = 5;

    public final CTFillStyleListImpl target;
    public final int operation;

    public FillStyleListRemover(CTFillStyleListImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final void accept(Object i) {
        // The index is unboxed from an Integer, so a null argument throws NullPointerException. An
        // unrecognised code falls through to removing a grpFill entry.
        switch (operation) {
            case BLIP_FILL: target.removeBlipFill((int) i); break;
            case NO_FILL: target.removeNoFill((int) i); break;
            case SOLID_FILL: target.removeSolidFill((int) i); break;
            case PATT_FILL: target.removePattFill((int) i); break;
            case GRAD_FILL: target.removeGradFill((int) i); break;
            default: /* GRP_FILL */ target.removeGrpFill((int) i); break;
        }
    }
}
