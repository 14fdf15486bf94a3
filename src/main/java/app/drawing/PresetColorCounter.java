/*
 * Turns a CTPresetColorImpl into a raw Supplier that returns, boxed as an Integer, how many
 * children of one colour transform kind it holds. The operation code picks one of 28 kinds, 0 to
 * 27. The numbering is identical to PresetColorRemover's, so a count taken here and a removal
 * there with the same code act on the same child list.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

//CTPresetColor
public final class PresetColorCounter implements Supplier {
    /**
     * These codes differ from PresetColorSetter's: GREEN_OFF is 1 here but 0 there. Codes
     * therefore cannot be passed between those two classes unchanged.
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

    public PresetColorCounter(CTPresetColorImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object get() {
        // Every case only reads a size and leaves the colour unchanged. For example, code 9
        // reports the number of lumOff children.
        switch (operation) {
            case INV: return target.sizeOfInvArray();
            case GREEN_OFF: return target.sizeOfGreenOffArray();
            case RED_MOD: return target.sizeOfRedModArray();
            case GREEN_MOD: return target.sizeOfGreenModArray();
            case COMP: return target.sizeOfCompArray();
            case RED_OFF: return target.sizeOfRedOffArray();
            case SAT_MOD: return target.sizeOfSatModArray();
            case SHADE: return target.sizeOfShadeArray();
            case RED: return target.sizeOfRedArray();
            case LUM_OFF: return target.sizeOfLumOffArray();
            case ALPHA: return target.sizeOfAlphaArray();
            case BLUE_MOD: return target.sizeOfBlueModArray();
            case LUM: return target.sizeOfLumArray();
            case TINT: return target.sizeOfTintArray();
            case INV_GAMMA: return target.sizeOfInvGammaArray();

            case GRAY: return target.sizeOfGrayArray();
            case SAT_OFF: return target.sizeOfSatOffArray();
            case HUE: return target.sizeOfHueArray();
            case HUE_MOD: return target.sizeOfHueModArray();
            case BLUE: return target.sizeOfBlueArray();
            case GREEN: return target.sizeOfGreenArray();
            case SAT: return target.sizeOfSatArray();
            case GAMMA: return target.sizeOfGammaArray();
            case ALPHA_MOD: return target.sizeOfAlphaModArray();
            case BLUE_OFF: return target.sizeOfBlueOffArray();
            case LUM_MOD: return target.sizeOfLumModArray();
            case ALPHA_OFF: return target.sizeOfAlphaOffArray();
            // Code 27, and any value outside 0 to 26, counts hueOff children.
            default: /* HUE_OFF */
                return target.sizeOfHueOffArray();
        }
    }
}
