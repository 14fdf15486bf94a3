/*
 * Gives index-based access to thirteen color transform arrays of a system color through one
 * Function. The selector fixed at construction names both the array and whether apply reads the
 * existing element or inserts a new one at the index. The result is returned as Object for the
 * caller to cast.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

// Even selectors get the element at an index, odd ones insert a new element there.
public final class SystemColorArrayAccessor implements Function {
    /**
     * Pairs run 0–1 green, 2–3 red, 4–5 tint, and so on up to 24–25 lum; anything outside 0–24
     * lands on the lum insert.
     */
    public final int selector;
    public final CTSystemColorImpl target;

    public SystemColorArrayAccessor(CTSystemColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {
        // The index is unboxed when passed on, so null throws NullPointerException; a non-Integer
        // throws ClassCastException here.
        final var i = (Integer) v;
        var target = this.target;
        return switch (selector)
        {
            case 0 -> target.getGreenArray(i);
            case 1 -> target.insertNewGreen(i);
            case 2 -> target.getRedArray(i);
            case 3 -> target.insertNewRed(i);
            case 4 -> target.getTintArray(i);
            case 5 -> target.insertNewTint(i);
            case 6 -> target.getBlueModArray(i);
            case 7 -> target.insertNewBlueMod(i);
            case 8 -> target.getAlphaOffArray(i);
            case 9 -> target.insertNewAlphaOff(i);
            case 10 -> target.getBlueArray(i);
            case 11 -> target.insertNewBlue(i);
            case 12 -> target.getSatModArray(i);
            case 13 -> target.insertNewSatMod(i);
            case 14 -> target.getAlphaModArray(i);
            case 15 -> target.insertNewAlphaMod(i);
            case 16 -> target.getRedOffArray(i);
            case 17 -> target.insertNewRedOff(i);
            case 18 -> target.getGreenOffArray(i);
            case 19 -> target.insertNewGreenOff(i);
            case 20 -> target.getShadeArray(i);
            case 21 -> target.insertNewShade(i);
            case 22 -> target.getGammaArray(i);
            case 23 -> target.insertNewGamma(i);
            case 24 -> target.getLumArray(i);
            // Catches 25 and every unlisted value, so a stray selector inserts a lum element
            // rather than failing.
            default -> target.insertNewLum(i);
        };
    }
}
