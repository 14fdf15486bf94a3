/*
 * Wraps a CTPresetColorImpl as a raw Consumer that deletes the child of one colour transform kind
 * at the index it receives. The 28 codes, 0 to 27, are numbered exactly as in PresetColorCounter,
 * so a caller can read the count with one object and remove with the other using the same code.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

//CTPresetColor
public final class PresetColorRemover implements Consumer {
    /**
     * This numbering is not shared with PresetColorSetter. That class has no codes for inv,
     * invGamma, gray, gamma or hueOff and starts at GREEN_OFF = 0, so code 0 removes an inv here
     * but sets a greenOff there.
     */
    static final int INV = 0;
    static final int GREEN_OFF = 1, RED_MOD = 2, GREEN_MOD = 3;
    static final int COMP = 4, RED_OFF = 5, SAT_MOD = 6;
    static final int SHADE = 7, RED = 8, LUM_OFF = 9;
    static final int ALPHA = 10, BLUE_MOD = 11;
    static final int LUM = 12, TINT = 13, INV_GAMMA = 14;
    static final int GRAY = 15;
    static final int SAT_OFF = 16, HUE = 17, HUE_MOD = 18;
    static final int BLUE = 19, GREEN = 20, SAT = 21;
    static final int GAMMA = 22;
    static final int ALPHA_MOD = 23;
    static final int BLUE_OFF = 24, LUM_MOD = 25;
    static final int ALPHA_OFF = 26;
    static final int HUE_OFF = 27;

    public final CTPresetColorImpl target;
    public final int operation;

    public PresetColorRemover(CTPresetColorImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final void accept(Object i) {
        // Removing a child shifts later children of the same kind down by one. When deleting
        // several by index, go from the highest index to the lowest so the remaining indices stay
        // valid.
        switch (operation) {
            case INV: target.removeInv((int) i); break;
            case GREEN_OFF: target.removeGreenOff((int) i); break;
            case RED_MOD: target.removeRedMod((int) i); break;
            case GREEN_MOD: target.removeGreenMod((int) i); break;
            case COMP: target.removeComp((int) i); break;
            case RED_OFF: target.removeRedOff((int) i); break;
            case SAT_MOD: target.removeSatMod((int) i); break;
            case SHADE: target.removeShade((int) i); break;
            case RED: target.removeRed((int) i); break;
            case LUM_OFF: target.removeLumOff((int) i); break;
            case ALPHA: target.removeAlpha((int) i); break;
            case BLUE_MOD: target.removeBlueMod((int) i); break;
            case LUM: target.removeLum((int) i); break;
            case TINT: target.removeTint((int) i); break;
            case INV_GAMMA: target.removeInvGamma((int) i); break;

            case GRAY: target.removeGray((int) i); break;
            case SAT_OFF: target.removeSatOff((int) i); break;
            case HUE: target.removeHue((int) i); break;
            case HUE_MOD: target.removeHueMod((int) i); break;
            case BLUE: target.removeBlue((int) i); break;
            case GREEN: target.removeGreen((int) i); break;
            case SAT: target.removeSat((int) i); break;
            case GAMMA: target.removeGamma((int) i); break;
            case ALPHA_MOD: target.removeAlphaMod((int) i); break;
            case BLUE_OFF: target.removeBlueOff((int) i); break;
            case LUM_MOD: target.removeLumMod((int) i); break;
            case ALPHA_OFF: target.removeAlphaOff((int) i); break;
            // Code 27, or any code outside 0 to 26, removes a hueOff child.
            default: /* HUE_OFF */ target.removeHueOff((int) i); break;
        }
    }
}
