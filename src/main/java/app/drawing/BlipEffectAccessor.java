/*
 * Binds a CTBlipImpl to a fixed operation code and offers it as a raw Function. apply takes an
 * Integer index and either returns the alphaModFix or duotone child at that index or inserts a new
 * one there.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

//CTBlip: AlphaModFix, Duotone
public final class BlipEffectAccessor implements Function {
    static final int GETTER_ALPHA_MOD_FIX = 0, SETTER_ALPHA_MOD_FIX = 1;
    static final int GETTER_DUOTONE = 2, SETTER_DUOTONE = 3;

    public final CTBlipImpl target;
    public final int operation;

    public BlipEffectAccessor(CTBlipImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        // Each kind has two codes: even reads and the next odd code inserts. Any code other than
        // 0, 1 or 2 reaches the last branch, so an unknown code inserts a duotone.
        switch (operation) {
            case GETTER_ALPHA_MOD_FIX: return target.getAlphaModFixArray((int) i);
            case SETTER_ALPHA_MOD_FIX: return target.insertNewAlphaModFix((int) i);

            case GETTER_DUOTONE: return target.getDuotoneArray((int) i);
            default: /* SETTER_DUOTONE */ return target.insertNewDuotone((int) i);
        }
    }
}
