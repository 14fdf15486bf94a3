/*
 * Reads or inserts elements in fifteen repeating child lists of a VML rounded-rectangle bean,
 * through one Function whose list and action are fixed by opIndex. Each list takes two consecutive
 * indexes: the even one returns the existing element at position x, and the odd one inserts a new
 * element there and returns it. The list order (clippath, signatureline, imagedata and so on)
 * matches the roundrect remover, so list k of the remover sits at accessor indexes 2k and 2k + 1.
 * For example, path is k = 10, so it uses 20 and 21.
 */
package app.vml;

public final class RoundRectArrayElementAccessor
        implements java.util.function.Function {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The bean being read and grown; inserts change it for every holder of the same object.
     */
    public final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect;

    public RoundRectArrayElementAccessor(
            final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.roundRect = roundRect;
    }

    /**
     * x is unboxed to int, so null or a non-Integer throws before any list is read or changed.
     */
    @Override
    public final Object apply(final Object x) {
        switch (this.opIndex) {
            case 0:
                return this.roundRect.getClippathArray((int)x);
            case 1:
                return this.roundRect.insertNewClippath((int)x);
            case 2:
                return this.roundRect.getSignaturelineArray((int)x);
            case 3:
                return this.roundRect.insertNewSignatureline((int)x);
            case 4:
                return this.roundRect.getImagedataArray((int)x);
            case 5:
                return this.roundRect.insertNewImagedata((int)x);
            case 6:
                return this.roundRect.getBorderleftArray((int)x);
            case 7:
                return this.roundRect.insertNewBorderleft((int)x);
            case 8:
                return this.roundRect.getTextboxArray((int)x);
            case 9:
                return this.roundRect.insertNewTextbox((int)x);
            case 10:
                return this.roundRect.getStrokeArray((int)x);
            case 11:
                return this.roundRect.insertNewStroke((int)x);
            case 12:
                return this.roundRect.getAnchorlockArray((int)x);
            case 13:
                return this.roundRect.insertNewAnchorlock((int)x);
            case 14:
                return this.roundRect.getClientDataArray((int)x);
            case 15:
                return this.roundRect.insertNewClientData((int)x);
            case 16:
                return this.roundRect.getLockArray((int)x);
            case 17:
                return this.roundRect.insertNewLock((int)x);
            case 18:
                return this.roundRect.getCalloutArray((int)x);
            case 19:
                return this.roundRect.insertNewCallout((int)x);
            case 20:
                return this.roundRect.getPathArray((int)x);
            case 21:
                return this.roundRect.insertNewPath((int)x);
            case 22:
                return this.roundRect.getHandlesArray((int)x);
            case 23:
                return this.roundRect.insertNewHandles((int)x);
            case 24:
                return this.roundRect.getWrapArray((int)x);
            case 25:
                return this.roundRect.insertNewWrap((int)x);
            case 26:
                return this.roundRect.getSkewArray((int)x);
            case 27:
                return this.roundRect.insertNewSkew((int)x);
            case 28:
                return this.roundRect.getFormulasArray((int)x);
            // opIndex 29, and every unmatched value, inserts a formulas element, so a stray index
            // adds to the bean instead of failing.
            default:
                return this.roundRect.insertNewFormulas((int)x);
        }
    }
}
