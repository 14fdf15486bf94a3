/*
 * Presents a CTScRgbColorImpl as a raw Function over thirteen of its colour transform child lists.
 * Each kind owns a pair of codes: the even code 2k returns the existing child at the given index,
 * and the odd code 2k+1 inserts a new child there and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

//CTScRgbColor
public final class ScRgbColorAccessor implements Function {
    /**
     * The order of kinds here (alpha, lumOff, greenMod and so on) belongs to this class alone, so
     * codes are not interchangeable with SchemeColorAccessor or PresetColorElementAccessor.
     * GETTER_ALPHA is 0 here, 14 in SchemeColorAccessor and 20 in PresetColorElementAccessor.
     */
    static final int GETTER_ALPHA = 0, SETTER_ALPHA = 1;
    static final int GETTER_LUM_OFF = 2, SETTER_LUM_OFF = 3;
    static final int GETTER_GREEN_MOD = 4, SETTER_GREEN_MOD = 5;
    static final int GETTER_LUM_MOD = 6, SETTER_LUM_MOD = 7;
    static final int GETTER_GREEN = 8, SETTER_GREEN = 9;
    static final int GETTER_SAT_OFF = 10, SETTER_SAT_OFF = 11;
    static final int GETTER_BLUE_MOD = 12, SETTER_BLUE_MOD = 13;
    static final int GETTER_SAT_MOD = 14, SETTER_SAT_MOD = 15;
    static final int GETTER_BLUE = 16, SETTER_BLUE = 17;
    static final int GETTER_ALPHA_OFF = 18, SETTER_ALPHA_OFF = 19;
    static final int GETTER_COMP = 20, SETTER_COMP = 21;
    static final int GETTER_SAT = 22, SETTER_SAT = 23;
    static final int GETTER_INV = 24, SETTER_INV = 25;

    /**
     * Colour whose child lists are read, or grown in place by the odd codes.
     */
    public final CTScRgbColorImpl target;
    public final int operation;

    public ScRgbColorAccessor(CTScRgbColorImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        // Worked example: operation 15 is SETTER_SAT_MOD, which is kind 7, so apply(0) inserts a
        // new satMod child at index 0 and returns it. A null or non-Integer argument fails on the
        // (int) cast before the colour is touched.
        switch (operation) {
            case GETTER_ALPHA: return target.getAlphaArray((int) i);
            case SETTER_ALPHA: return target.insertNewAlpha((int) i);

            case GETTER_LUM_OFF: return target.getLumOffArray((int) i);
            case SETTER_LUM_OFF: return target.insertNewLumOff((int) i);

            case GETTER_GREEN_MOD: return target.getGreenModArray((int) i);
            case SETTER_GREEN_MOD: return target.insertNewGreenMod((int) i);

            case GETTER_LUM_MOD: return target.getLumModArray((int) i);
            case SETTER_LUM_MOD: return target.insertNewLumMod((int) i);

            case GETTER_GREEN: return target.getGreenArray((int) i);
            case SETTER_GREEN: return target.insertNewGreen((int) i);

            case GETTER_SAT_OFF: return target.getSatOffArray((int) i);
            case SETTER_SAT_OFF: return target.insertNewSatOff((int) i);

            case GETTER_BLUE_MOD: return target.getBlueModArray((int) i);
            case SETTER_BLUE_MOD: return target.insertNewBlueMod((int) i);

            case GETTER_SAT_MOD: return target.getSatModArray((int) i);
            case SETTER_SAT_MOD: return target.insertNewSatMod((int) i);

            case GETTER_BLUE: return target.getBlueArray((int) i);
            case SETTER_BLUE: return target.insertNewBlue((int) i);

            case GETTER_ALPHA_OFF: return target.getAlphaOffArray((int) i);
            case SETTER_ALPHA_OFF: return target.insertNewAlphaOff((int) i);

            case GETTER_COMP: return target.getCompArray((int) i);
            case SETTER_COMP: return target.insertNewComp((int) i);

            case GETTER_SAT: return target.getSatArray((int) i);
            case SETTER_SAT: return target.insertNewSat((int) i);

            // Code 24 reads an inv child. Code 25, and any code outside 0 to 24, inserts one.
            case GETTER_INV: return target.getInvArray((int) i);
            default: /* SETTER_INV */ return target.insertNewInv((int) i);
        }
    }
}
