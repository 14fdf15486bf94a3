/*
 * Wraps a CTBlipImpl as a raw BiConsumer that replaces the alphaModFix or duotone child at a given
 * index with the supplied value. The kind is fixed by the operation code passed at construction.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

//CTBlip: AlphaModFix, Duotone
public final class BlipEffectSetter implements BiConsumer {
    static final int ALPHA_MOD_FIX = 0, DUOTONE = 1;

    public final CTBlipImpl target;
    public final int operation;

    public BlipEffectSetter(CTBlipImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final void accept(Object i, Object val) {
        // Any code other than 0 takes the duotone branch, and the value must then be a
        // CTDuotoneEffect or the cast throws ClassCastException before the blip is changed.
        switch (operation) {
            case ALPHA_MOD_FIX:
                target.setAlphaModFixArray((int) i, (CTAlphaModulateFixedEffect) val);
                break;
            default: /* DUOTONE */
                target.setDuotoneArray((int) i, (CTDuotoneEffect) val);
                break;
        }
    }
}
