/*
 * Replaces an element at a position in one of fourteen child lists of a VML rounded-rectangle
 * bean. The position and the replacement are the two BiConsumer arguments. The opIndex fixes both
 * the target list and the type the replacement is cast to. The numbering is separate from the
 * remover's: opIndex 0 sets signatureline here, while 0 removes clippath there.
 */
package app.vml;

public final class RoundRectArrayElementSetter
        implements java.util.function.BiConsumer {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The bean whose elements are replaced, held by reference.
     */
    public final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect;

    public RoundRectArrayElementSetter(
            final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.roundRect = roundRect;
    }

    /**
     * x is unboxed and y is cast to the element type of the chosen list. For example, opIndex 10
     * expects a formulas bean, and any other bean type throws ClassCastException before
     * setFormulasArray runs.
     */
    @Override
    public final void accept(final Object x, final Object y) {
        switch (this.opIndex) {
            case 0:
                this.roundRect.setSignaturelineArray((int)x, (com.microsoft.schemas.office.office.CTSignatureLine)y);
                break;
            case 1:
                this.roundRect.setImagedataArray((int)x, (com.microsoft.schemas.vml.CTImageData)y);
                break;
            case 2:
                this.roundRect.setTextboxArray((int)x, (com.microsoft.schemas.vml.CTTextbox)y);
                break;
            case 3:
                this.roundRect.setStrokeArray((int)x, (com.microsoft.schemas.vml.CTStroke)y);
                break;
            case 4:
                this.roundRect.setAnchorlockArray((int)x, (com.microsoft.schemas.office.word.CTAnchorLock)y);
                break;
            case 5:
                this.roundRect.setClientDataArray((int)x, (com.microsoft.schemas.office.excel.CTClientData)y);
                break;
            case 6:
                this.roundRect.setLockArray((int)x, (com.microsoft.schemas.office.office.CTLock)y);
                break;
            case 7:
                this.roundRect.setPathArray((int)x, (com.microsoft.schemas.vml.CTPath)y);
                break;
            case 8:
                this.roundRect.setHandlesArray((int)x, (com.microsoft.schemas.vml.CTHandles)y);
                break;
            case 9:
                this.roundRect.setWrapArray((int)x, (com.microsoft.schemas.office.word.CTWrap)y);
                break;
            case 10:
                this.roundRect.setFormulasArray((int)x, (com.microsoft.schemas.vml.CTFormulas)y);
                break;
            case 11:
                this.roundRect.setFillArray((int)x, (com.microsoft.schemas.vml.CTFill)y);
                break;
            case 12:
                this.roundRect.setTextpathArray((int)x, (com.microsoft.schemas.vml.CTTextPath)y);
                break;
            // opIndex 13, and any value outside 0 to 12, sets a shadow element, so y must then be
            // a shadow bean.
            default:
                this.roundRect.setShadowArray((int)x, (com.microsoft.schemas.vml.CTShadow)y);
        }
    }
}
