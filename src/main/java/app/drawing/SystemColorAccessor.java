/*
 * Reads or creates one color transform child of a CTSystemColorImpl by position, as a Function
 * that returns that element. The fixed index names one of fifteen transform kinds, and its parity
 * names the operation: even values read with the get method, odd values insert a new element at
 * the position.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

/** Gets or inserts a color transform at the given position; {@code index} selects kind and operation. */
public final class SystemColorAccessor implements Function {
    public final int index;
    public final CTSystemColorImpl target;

    public SystemColorAccessor(CTSystemColorImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Unboxing throws on a null or non-Integer argument before the target is touched.
        int arg = (Integer) o;
        // This numbering differs from SystemColorSetter's, so the same value cannot be shared
        // between them. For example, 2 reads invGamma here, while SystemColorSetter uses 2 to set
        // redMod.
        return switch (index) {
            case 0 -> target.getAlphaArray(arg);
            case 1 -> target.insertNewAlpha(arg);
            case 2 -> target.getInvGammaArray(arg);
            case 3 -> target.insertNewInvGamma(arg);
            case 4 -> target.getGrayArray(arg);
            case 5 -> target.insertNewGray(arg);
            case 6 -> target.getHueModArray(arg);
            case 7 -> target.insertNewHueMod(arg);
            case 8 -> target.getInvArray(arg);
            case 9 -> target.insertNewInv(arg);
            case 10 -> target.getRedModArray(arg);
            case 11 -> target.insertNewRedMod(arg);
            case 12 -> target.getCompArray(arg);
            case 13 -> target.insertNewComp(arg);
            case 14 -> target.getHueOffArray(arg);
            case 15 -> target.insertNewHueOff(arg);
            case 16 -> target.getBlueOffArray(arg);
            case 17 -> target.insertNewBlueOff(arg);
            case 18 -> target.getGreenModArray(arg);
            case 19 -> target.insertNewGreenMod(arg);
            case 20 -> target.getHueArray(arg);
            case 21 -> target.insertNewHue(arg);
            case 22 -> target.getLumModArray(arg);
            case 23 -> target.insertNewLumMod(arg);
            case 24 -> target.getSatOffArray(arg);
            case 25 -> target.insertNewSatOff(arg);
            case 26 -> target.getSatArray(arg);
            case 27 -> target.insertNewSat(arg);
            case 28 -> target.getLumOffArray(arg);
            // 29 and any value outside 0 to 28 insert a lumOff element.
            default -> target.insertNewLumOff(arg);
        };
    }
}
