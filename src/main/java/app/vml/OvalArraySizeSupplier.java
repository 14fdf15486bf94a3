/*
 * Reports the length of one of 23 repeating child lists of a VML oval bean, selected by opIndex
 * and read from the oval on each get call. Its case order matches the oval remover case for case.
 * For example, opIndex 15 names the wrap list in both, and opIndex 22 names the path list in both.
 * The result comes back as a boxed Integer.
 */
package app.vml;

public final class OvalArraySizeSupplier
        implements java.util.function.Supplier {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The oval is only read by get.
     */
    public final com.microsoft.schemas.vml.impl.CTOvalImpl oval;

    public OvalArraySizeSupplier(
            final com.microsoft.schemas.vml.impl.CTOvalImpl oval,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.oval = oval;
    }

    /**
     * The size is autoboxed because the raw Supplier returns Object.
     */
    @Override
    public final Object get() {
        switch (this.opIndex) {
            case 0:
                return this.oval.sizeOfExtrusionArray();
            case 1:
                return this.oval.sizeOfCalloutArray();
            case 2:
                return this.oval.sizeOfSkewArray();
            case 3:
                return this.oval.sizeOfSignaturelineArray();
            case 4:
                return this.oval.sizeOfBorderleftArray();
            case 5:
                return this.oval.sizeOfShadowArray();
            case 6:
                return this.oval.sizeOfClientDataArray();
            case 7:
                return this.oval.sizeOfStrokeArray();
            case 8:
                return this.oval.sizeOfBordertopArray();
            case 9:
                return this.oval.sizeOfLockArray();
            case 10:
                return this.oval.sizeOfFillArray();
            case 11:
                return this.oval.sizeOfBorderbottomArray();
            case 12:
                return this.oval.sizeOfFormulasArray();
            case 13:
                return this.oval.sizeOfHandlesArray();
            case 14:
                return this.oval.sizeOfTextpathArray();
            case 15:
                return this.oval.sizeOfWrapArray();
            case 16:
                return this.oval.sizeOfTextboxArray();
            case 17:
                return this.oval.sizeOfTextdataArray();
            case 18:
                return this.oval.sizeOfAnchorlockArray();
            case 19:
                return this.oval.sizeOfBorderrightArray();
            case 20:
                return this.oval.sizeOfImagedataArray();
            case 21:
                return this.oval.sizeOfClippathArray();
            // opIndex 22, and any out-of-range value, reports the path list size.
            default:
                return this.oval.sizeOfPathArray();
        }
    }
}
