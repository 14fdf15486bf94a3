/*
 * Offers a CTPresetColorImpl as a raw BiConsumer that replaces the child of one colour transform
 * kind at a given index with the supplied value. The operation code picks one of 23 kinds, 0 to
 * 22, and also fixes the schema type the value is cast to. Most kinds take a CTPercentage, while
 * shade, alpha, tint, hue, hueMod, alphaMod, alphaOff and comp each take a narrower percentage,
 * angle or complement type.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

//CTPresetColor
public final class PresetColorSetter implements BiConsumer {
    /**
     * This numbering is the class's own. For kinds up to TINT, each code is one less than
     * PresetColorCounter's; after TINT the gap grows. For example, HUE is 14 here and 17 there.
     */
    static final int GREEN_OFF = 0, RED_MOD = 1, GREEN_MOD = 2;
    static final int COMP = 3, RED_OFF = 4, SAT_MOD = 5;
    static final int SHADE = 6, RED = 7, LUM_OFF = 8;
    static final int ALPHA = 9, BLUE_MOD = 10;
    static final int LUM = 11, TINT = 12;
    static final int SAT_OFF = 13, HUE = 14, HUE_MOD = 15;
    static final int BLUE = 16, GREEN = 17, SAT = 18;
    static final int ALPHA_MOD = 19, BLUE_OFF = 20;
    static final int LUM_MOD = 21, ALPHA_OFF = 22;

    public final CTPresetColorImpl target;
    public final int operation;

    public PresetColorSetter(CTPresetColorImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final void accept(Object i, Object val) {
        // The value is cast before the target is called. A value of the wrong type for the code,
        // such as a CTComplementTransform with code 0, throws ClassCastException and leaves the
        // colour unchanged.
        switch (operation) {
            case GREEN_OFF: target.setGreenOffArray((int) i, (CTPercentage) val); break;
            case RED_MOD: target.setRedModArray((int) i, (CTPercentage) val); break;
            case GREEN_MOD: target.setGreenModArray((int) i, (CTPercentage) val); break;
            case COMP: target.setCompArray((int) i, (CTComplementTransform) val); break;
            case RED_OFF: target.setRedOffArray((int) i, (CTPercentage) val); break;
            case SAT_MOD: target.setSatModArray((int) i, (CTPercentage) val); break;
            case SHADE: target.setShadeArray((int) i, (CTPositiveFixedPercentage) val); break;
            case RED: target.setRedArray((int) i, (CTPercentage) val); break;
            case LUM_OFF: target.setLumOffArray((int) i, (CTPercentage) val); break;
            case ALPHA: target.setAlphaArray((int) i, (CTPositiveFixedPercentage) val); break;
            case BLUE_MOD: target.setBlueModArray((int) i, (CTPercentage) val); break;
            case LUM: target.setLumArray((int) i, (CTPercentage) val); break;
            case TINT: target.setTintArray((int) i, (CTPositiveFixedPercentage) val); break;

            case SAT_OFF: target.setSatOffArray((int) i, (CTPercentage) val); break;
            case HUE: target.setHueArray((int) i, (CTPositiveFixedAngle) val); break;
            case HUE_MOD: target.setHueModArray((int) i, (CTPositivePercentage) val); break;
            case BLUE: target.setBlueArray((int) i, (CTPercentage) val); break;
            case GREEN: target.setGreenArray((int) i, (CTPercentage) val); break;
            case SAT: target.setSatArray((int) i, (CTPercentage) val); break;
            case ALPHA_MOD: target.setAlphaModArray((int) i, (CTPositivePercentage) val); break;
            case BLUE_OFF: target.setBlueOffArray((int) i, (CTPercentage) val); break;
            case LUM_MOD: target.setLumModArray((int) i, (CTPercentage) val); break;
            // Code 22, and any code outside 0 to 21, reaches this branch, which expects a
            // CTFixedPercentage.
            default: /*ALPHA_OFF*/ target.setAlphaOffArray((int) i, (CTFixedPercentage) val); break;
        }
    }
}
