/*
 * Reads or inserts elements in fifteen repeating child lists of a VML shapetype bean through one
 * Function, with opIndex fixing both the list and the action. Each list has two consecutive
 * indexes: the even one returns the existing element at position x, and the odd one after it
 * inserts a new element at x and returns it. List k in the order lock, bordertop, extrusion and so
 * on uses indexes 2k and 2k + 1. For example, fill is k = 6, so opIndex 12 reads fill element x
 * and 13 inserts one.
 */
package app.vml;

public final class ShapetypeArrayElementAccessor
        implements java.util.function.Function {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The shapetype bean being read and grown, held by reference.
     */
    public final com.microsoft.schemas.vml.impl.CTShapetypeImpl shapetype;

    public ShapetypeArrayElementAccessor(
            final com.microsoft.schemas.vml.impl.CTShapetypeImpl shapetype,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.shapetype = shapetype;
    }

    /**
     * x is unboxed to int, so a null or non-Integer argument throws before the bean is touched.
     */
    @Override
    public final Object apply(final Object x) {
        switch (this.opIndex) {
            case 0:
                return this.shapetype.getLockArray((int)x);
            case 1:
                return this.shapetype.insertNewLock((int)x);
            case 2:
                return this.shapetype.getBordertopArray((int)x);
            case 3:
                return this.shapetype.insertNewBordertop((int)x);
            case 4:
                return this.shapetype.getExtrusionArray((int)x);
            case 5:
                return this.shapetype.insertNewExtrusion((int)x);
            case 6:
                return this.shapetype.getClippathArray((int)x);
            case 7:
                return this.shapetype.insertNewClippath((int)x);
            case 8:
                return this.shapetype.getPathArray((int)x);
            case 9:
                return this.shapetype.insertNewPath((int)x);
            case 10:
                return this.shapetype.getClientDataArray((int)x);
            case 11:
                return this.shapetype.insertNewClientData((int)x);
            case 12:
                return this.shapetype.getFillArray((int)x);
            case 13:
                return this.shapetype.insertNewFill((int)x);
            case 14:
                return this.shapetype.getStrokeArray((int)x);
            case 15:
                return this.shapetype.insertNewStroke((int)x);
            case 16:
                return this.shapetype.getTextpathArray((int)x);
            case 17:
                return this.shapetype.insertNewTextpath((int)x);
            case 18:
                return this.shapetype.getBorderrightArray((int)x);
            case 19:
                return this.shapetype.insertNewBorderright((int)x);
            case 20:
                return this.shapetype.getFormulasArray((int)x);
            case 21:
                return this.shapetype.insertNewFormulas((int)x);
            case 22:
                return this.shapetype.getTextdataArray((int)x);
            case 23:
                return this.shapetype.insertNewTextdata((int)x);
            case 24:
                return this.shapetype.getSignaturelineArray((int)x);
            case 25:
                return this.shapetype.insertNewSignatureline((int)x);
            case 26:
                return this.shapetype.getShadowArray((int)x);
            case 27:
                return this.shapetype.insertNewShadow((int)x);
            case 28:
                return this.shapetype.getAnchorlockArray((int)x);
            // opIndex 29, and any unmatched value, inserts an anchorlock element, so a wrong index
            // grows the bean instead of failing.
            default:
                return this.shapetype.insertNewAnchorlock((int)x);
        }
    }
}
