/*
 * Reads or creates one color transform child of a CTHslColorImpl by position, as a Function that
 * returns the element. The fixed index picks one of thirteen transform kinds, and its parity picks
 * the operation: even indices call the get method and odd ones insert a new element at the
 * position.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

/** Gets or inserts a color transform at the given position; {@code index} selects kind and operation. */
public final class HslColorAccessor implements Function {
    public final int index;
    public final CTHslColorImpl target;

    public HslColorAccessor(CTHslColorImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Unboxing throws on a null or non-Integer argument.
        int arg = (Integer) o;
        // Example: 12 reads a gamma element and 13 inserts one; 16 reads an alpha element and 17
        // inserts one.
        return switch (index) {
            case 0 -> target.getHueArray(arg);
            case 1 -> target.insertNewHue(arg);
            case 2 -> target.getRedModArray(arg);
            case 3 -> target.insertNewRedMod(arg);
            case 4 -> target.getRedArray(arg);
            case 5 -> target.insertNewRed(arg);
            case 6 -> target.getAlphaOffArray(arg);
            case 7 -> target.insertNewAlphaOff(arg);
            case 8 -> target.getGreenOffArray(arg);
            case 9 -> target.insertNewGreenOff(arg);
            case 10 -> target.getGrayArray(arg);
            case 11 -> target.insertNewGray(arg);
            case 12 -> target.getGammaArray(arg);
            case 13 -> target.insertNewGamma(arg);
            case 14 -> target.getGreenArray(arg);
            case 15 -> target.insertNewGreen(arg);
            case 16 -> target.getAlphaArray(arg);
            case 17 -> target.insertNewAlpha(arg);
            case 18 -> target.getAlphaModArray(arg);
            case 19 -> target.insertNewAlphaMod(arg);
            case 20 -> target.getSatArray(arg);
            case 21 -> target.insertNewSat(arg);
            case 22 -> target.getSatModArray(arg);
            case 23 -> target.insertNewSatMod(arg);
            case 24 -> target.getLumOffArray(arg);
            // 25 and every value outside 0 to 24 reach insertNewLumOff, so an index out of range
            // adds an element instead of throwing.
            default -> target.insertNewLumOff(arg);
        };
    }
}
