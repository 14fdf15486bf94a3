/*
 * Turns a CTSchemeColorImpl into a raw Function over fifteen of its colour transform child lists,
 * from hueOff to hueMod. Codes come in pairs per kind. The even code 2k reads the existing child
 * at the index given to apply. The odd code 2k+1 inserts a new child of that kind at that index
 * and returns it, growing the list by one.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

//CTSchemeColor
public final class SchemeColorAccessor implements Function {
    /**
     * The pair order belongs to this class. hueOff is kind 0 here, so code 1 inserts a hueOff,
     * while code 1 in ScRgbColorAccessor inserts an alpha.
     */
    static final int GETTER_HUE_OFF = 0, SETTER_HUE_OFF = 1;
    static final int GETTER_COMP = 2, SETTER_COMP = 3;
    static final int GETTER_ALPHA_MOD = 4, SETTER_ALPHA_MOD = 5;
    static final int GETTER_LUM = 6, SETTER_LUM = 7;
    static final int GETTER_GREEN_MOD = 8, SETTER_GREEN_MOD = 9;
    static final int GETTER_BLUE_MOD = 10, SETTER_BLUE_MOD = 11;
    static final int GETTER_RED = 12, SETTER_RED = 13;
    static final int GETTER_ALPHA = 14, SETTER_ALPHA = 15;
    static final int GETTER_SHADE = 16, SETTER_SHADE = 17;
    static final int GETTER_LUM_MOD = 18, SETTER_LUM_MOD = 19;
    static final int GETTER_RED_MOD = 20, SETTER_RED_MOD = 21;
    static final int GETTER_HUE = 22, SETTER_HUE = 23;

    /**
     * blue, greenOff and hueMod are kinds 12 to 14, using codes 24 to 29.
     */
    static final int GETTER_BLUE = 24, SETTER_BLUE = 25;
    static final int GETTER_GREEN_OFF = 26, SETTER_GREEN_OFF = 27;
    static final int GETTER_HUE_MOD = 28, SETTER_HUE_MOD = 29;

    public final CTSchemeColorImpl target;
    public final int operation;

    public SchemeColorAccessor(CTSchemeColorImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        // For example, operation 10 reads blueMod child i and operation 11 inserts a blueMod at i.
        // The (int) cast unboxes an Integer, so a null argument throws NullPointerException.
        switch (operation) {
            case GETTER_HUE_OFF: return target.getHueOffArray((int) i);
            case SETTER_HUE_OFF: return target.insertNewHueOff((int) i);

            case GETTER_COMP: return target.getCompArray((int) i);
            case SETTER_COMP: return target.insertNewComp((int) i);

            case GETTER_ALPHA_MOD: return target.getAlphaModArray((int) i);
            case SETTER_ALPHA_MOD: return target.insertNewAlphaMod((int) i);

            case GETTER_LUM: return target.getLumArray((int) i);
            case SETTER_LUM: return target.insertNewLum((int) i);

            case GETTER_GREEN_MOD: return target.getGreenModArray((int) i);
            case SETTER_GREEN_MOD: return target.insertNewGreenMod((int) i);

            case GETTER_BLUE_MOD: return target.getBlueModArray((int) i);
            case SETTER_BLUE_MOD: return target.insertNewBlueMod((int) i);

            case GETTER_RED: return target.getRedArray((int) i);
            case SETTER_RED: return target.insertNewRed((int) i);

            case GETTER_ALPHA: return target.getAlphaArray((int) i);
            case SETTER_ALPHA: return target.insertNewAlpha((int) i);

            case GETTER_SHADE: return target.getShadeArray((int) i);
            case SETTER_SHADE: return target.insertNewShade((int) i);

            case GETTER_LUM_MOD: return target.getLumModArray((int) i);
            case SETTER_LUM_MOD: return target.insertNewLumMod((int) i);

            case GETTER_RED_MOD: return target.getRedModArray((int) i);
            case SETTER_RED_MOD: return target.insertNewRedMod((int) i);

            case GETTER_HUE: return target.getHueArray((int) i);
            case SETTER_HUE: return target.insertNewHue((int) i);

            case GETTER_BLUE: return target.getBlueArray((int) i);
            case SETTER_BLUE: return target.insertNewBlue((int) i);

            case GETTER_GREEN_OFF: return target.getGreenOffArray((int) i);
            case SETTER_GREEN_OFF: return target.insertNewGreenOff((int) i);

            // Code 28 reads a hueMod child. Code 29, and any code outside 0 to 28, inserts one.
            case GETTER_HUE_MOD: return target.getHueModArray((int) i);
            default: /* SETTER_HUE_MOD */ return target.insertNewHueMod((int) i);
        }
    }
}
