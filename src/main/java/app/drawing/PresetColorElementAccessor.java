/*
 * Adapts a CTPresetColorImpl as a raw Function over fifteen of its colour transform child lists,
 * inv through invGamma. Each kind has two codes. The even code, 2k, makes apply return the
 * existing child at the given index. The odd code, 2k+1, inserts a new child of that kind at the
 * index and returns it, so the list grows by one.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

//CTPresetColor
public final class PresetColorElementAccessor implements Function {
    /**
     * For these fifteen kinds, the reading code is twice the PresetColorCounter code of the same
     * kind. For example, RED_MOD is 2 in that class, so here code 4 reads a redMod child and code
     * 5 inserts one.
     */
    static final int GETTER_INV = 0, SETTER_INV = 1;
    static final int GETTER_GREEN_OFF = 2, SETTER_GREEN_OFF = 3;
    static final int GETTER_RED_MOD = 4, SETTER_RED_MOD = 5;
    static final int GETTER_GREEN_MOD = 6, SETTER_GREEN_MOD = 7;
    static final int GETTER_COMP = 8, SETTER_COMP = 9;
    static final int GETTER_RED_OFF = 10, SETTER_RED_OFF = 11;
    static final int GETTER_SAT_MOD = 12, SETTER_SAT_MOD = 13;
    static final int GETTER_SHADE = 14, SETTER_SHADE = 15;
    static final int GETTER_RED = 16, SETTER_RED = 17;
    static final int GETTER_LUM_OFF = 18, SETTER_LUM_OFF = 19;
    static final int GETTER_ALPHA = 20, SETTER_ALPHA = 21;
    static final int GETTER_BLUE_MOD = 22, SETTER_BLUE_MOD = 23;
    static final int GETTER_LUM = 24, SETTER_LUM = 25;
    static final int GETTER_TINT = 26, SETTER_TINT = 27;
    static final int GETTER_INV_GAMMA = 28, SETTER_INV_GAMMA = 29;

    /**
     * Colour whose child lists are read, or grown in place when an odd code is used.
     */
    public final CTPresetColorImpl target;
    public final int operation;

    public PresetColorElementAccessor(CTPresetColorImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        // The argument is unboxed from an Integer, so a null or non-Integer index throws before
        // any branch runs. Codes 0 and 1 reach the inv child list, for example.
        switch (operation) {
            case GETTER_INV: return target.getInvArray((int) i);
            case SETTER_INV: return target.insertNewInv((int) i);

            case GETTER_GREEN_OFF: return target.getGreenOffArray((int) i);
            case SETTER_GREEN_OFF: return target.insertNewGreenOff((int) i);

            case GETTER_RED_MOD: return target.getRedModArray((int) i);
            case SETTER_RED_MOD: return target.insertNewRedMod((int) i);

            case GETTER_GREEN_MOD: return target.getGreenModArray((int) i);
            case SETTER_GREEN_MOD: return target.insertNewGreenMod((int) i);

            case GETTER_COMP: return target.getCompArray((int) i);
            case SETTER_COMP: return target.insertNewComp((int) i);

            case GETTER_RED_OFF: return target.getRedOffArray((int) i);
            case SETTER_RED_OFF: return target.insertNewRedOff((int) i);

            case GETTER_SAT_MOD: return target.getSatModArray((int) i);
            case SETTER_SAT_MOD: return target.insertNewSatMod((int) i);

            case GETTER_SHADE: return target.getShadeArray((int) i);
            case SETTER_SHADE: return target.insertNewShade((int) i);

            case GETTER_RED: return target.getRedArray((int) i);
            case SETTER_RED: return target.insertNewRed((int) i);

            case GETTER_LUM_OFF: return target.getLumOffArray((int) i);
            case SETTER_LUM_OFF: return target.insertNewLumOff((int) i);

            case GETTER_ALPHA: return target.getAlphaArray((int) i);
            case SETTER_ALPHA: return target.insertNewAlpha((int) i);

            case GETTER_BLUE_MOD: return target.getBlueModArray((int) i);
            case SETTER_BLUE_MOD: return target.insertNewBlueMod((int) i);

            case GETTER_LUM: return target.getLumArray((int) i);
            case SETTER_LUM: return target.insertNewLum((int) i);

            case GETTER_TINT: return target.getTintArray((int) i);
            case SETTER_TINT: return target.insertNewTint((int) i);

            // Code 28 reads an invGamma child. Code 29, and any code above 29 or below 0, reaches
            // the default and inserts one.
            case GETTER_INV_GAMMA: return target.getInvGammaArray((int) i);
            default: /* SETTER_INV_GAMMA */ return target.insertNewInvGamma((int) i);
        }
    }
}
