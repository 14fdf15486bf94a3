/*
 * Replaces the element at a position in one of fourteen child lists of a VML oval bean. The
 * position and the new element arrive as the two BiConsumer arguments. The opIndex picks both the
 * list and the cast applied to the second argument, so the element must be that list's bean type.
 * The numbering is independent: opIndex 0 is signatureline here but extrusion in the oval remover.
 */
package app.vml;

public final class OvalArrayElementSetter
        implements java.util.function.BiConsumer {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    public final com.microsoft.schemas.vml.impl.CTOvalImpl oval;

    public OvalArrayElementSetter(
            final com.microsoft.schemas.vml.impl.CTOvalImpl oval,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.oval = oval;
    }

    /**
     * x is unboxed to int, and y is cast to the element type of the chosen list. For example, a
     * stroke bean passed with opIndex 5 throws ClassCastException, and the fill list is not set. A
     * null y passes the cast and is handed on to the set method.
     */
    @Override
    public final void accept(final Object x, final Object y) {
        switch (this.opIndex) {
            case 0:
                this.oval.setSignaturelineArray((int)x, (com.microsoft.schemas.office.office.CTSignatureLine)y);
                break;
            case 1:
                this.oval.setShadowArray((int)x, (com.microsoft.schemas.vml.CTShadow)y);
                break;
            case 2:
                this.oval.setClientDataArray((int)x, (com.microsoft.schemas.office.excel.CTClientData)y);
                break;
            case 3:
                this.oval.setStrokeArray((int)x, (com.microsoft.schemas.vml.CTStroke)y);
                break;
            case 4:
                this.oval.setLockArray((int)x, (com.microsoft.schemas.office.office.CTLock)y);
                break;
            case 5:
                this.oval.setFillArray((int)x, (com.microsoft.schemas.vml.CTFill)y);
                break;
            case 6:
                this.oval.setFormulasArray((int)x, (com.microsoft.schemas.vml.CTFormulas)y);
                break;
            case 7:
                this.oval.setHandlesArray((int)x, (com.microsoft.schemas.vml.CTHandles)y);
                break;
            case 8:
                this.oval.setTextpathArray((int)x, (com.microsoft.schemas.vml.CTTextPath)y);
                break;
            case 9:
                this.oval.setWrapArray((int)x, (com.microsoft.schemas.office.word.CTWrap)y);
                break;
            case 10:
                this.oval.setTextboxArray((int)x, (com.microsoft.schemas.vml.CTTextbox)y);
                break;
            case 11:
                this.oval.setAnchorlockArray((int)x, (com.microsoft.schemas.office.word.CTAnchorLock)y);
                break;
            case 12:
                this.oval.setImagedataArray((int)x, (com.microsoft.schemas.vml.CTImageData)y);
                break;
            // opIndex 13, and any unmatched value, sets a path element, so y must then be a path
            // bean.
            default:
                this.oval.setPathArray((int)x, (com.microsoft.schemas.vml.CTPath)y);
        }
    }
}
