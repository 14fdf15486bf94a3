/*
 * Reports the length of one of 23 child lists of a VML rounded-rectangle bean, selected by opIndex
 * and read from the bean on every get call. The order matches the roundrect remover case for case.
 * So the size returned for opIndex k describes the same list that the remover with opIndex k
 * edits; for example, k = 10 is the path list in both.
 */
package app.vml;

public final class RoundRectArraySizeSupplier
        implements java.util.function.Supplier {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The bean is only read by get.
     */
    public final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect;

    public RoundRectArraySizeSupplier(
            final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.roundRect = roundRect;
    }

    /**
     * The int size is autoboxed to Integer for the raw Supplier.
     */
    @Override
    public final Object get() {
        switch (this.opIndex) {
            case 0:
                return this.roundRect.sizeOfClippathArray();
            case 1:
                return this.roundRect.sizeOfSignaturelineArray();
            case 2:
                return this.roundRect.sizeOfImagedataArray();
            case 3:
                return this.roundRect.sizeOfBorderleftArray();
            case 4:
                return this.roundRect.sizeOfTextboxArray();
            case 5:
                return this.roundRect.sizeOfStrokeArray();
            case 6:
                return this.roundRect.sizeOfAnchorlockArray();
            case 7:
                return this.roundRect.sizeOfClientDataArray();
            case 8:
                return this.roundRect.sizeOfLockArray();
            case 9:
                return this.roundRect.sizeOfCalloutArray();
            case 10:
                return this.roundRect.sizeOfPathArray();
            case 11:
                return this.roundRect.sizeOfHandlesArray();
            case 12:
                return this.roundRect.sizeOfWrapArray();
            case 13:
                return this.roundRect.sizeOfSkewArray();
            case 14:
                return this.roundRect.sizeOfFormulasArray();
            case 15:
                return this.roundRect.sizeOfTextdataArray();
            case 16:
                return this.roundRect.sizeOfExtrusionArray();
            case 17:
                return this.roundRect.sizeOfBordertopArray();
            case 18:
                return this.roundRect.sizeOfFillArray();
            case 19:
                return this.roundRect.sizeOfTextpathArray();
            case 20:
                return this.roundRect.sizeOfBorderbottomArray();
            case 21:
                return this.roundRect.sizeOfBorderrightArray();
            // opIndex 22, and any unmatched value, reports the shadow list size.
            default:
                return this.roundRect.sizeOfShadowArray();
        }
    }
}
