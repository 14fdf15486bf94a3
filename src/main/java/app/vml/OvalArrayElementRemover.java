/*
 * Deletes the element at a given position from one of 23 repeating child lists of a VML oval bean,
 * with the list fixed at construction by opIndex. Its numbering is its own: opIndex 0 is extrusion
 * here, while in the oval accessor 0 reads wrap. It does follow the same case order as the oval
 * size supplier, so one opIndex names the same list for a size check and a removal.
 */
package app.vml;

public final class OvalArrayElementRemover implements java.util.function.Consumer {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The oval being edited, shared by reference with whoever built this remover.
     */
    public final com.microsoft.schemas.vml.impl.CTOvalImpl oval;

    public OvalArrayElementRemover(
            final com.microsoft.schemas.vml.impl.CTOvalImpl oval,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.oval = oval;
    }

    /**
     * The cast unboxes t, so a null or non-Integer argument throws before the oval is touched.
     */
    @Override
    public final void accept(final Object t) {
        switch (this.opIndex) {
            case 0:
                this.oval.removeExtrusion((int)t);
                break;
            case 1:
                this.oval.removeCallout((int)t);
                break;
            case 2:
                this.oval.removeSkew((int)t);
                break;
            case 3:
                this.oval.removeSignatureline((int)t);
                break;
            case 4:
                this.oval.removeBorderleft((int)t);
                break;
            case 5:
                this.oval.removeShadow((int)t);
                break;
            case 6:
                this.oval.removeClientData((int)t);
                break;
            case 7:
                this.oval.removeStroke((int)t);
                break;
            case 8:
                this.oval.removeBordertop((int)t);
                break;
            case 9:
                this.oval.removeLock((int)t);
                break;
            case 10:
                this.oval.removeFill((int)t);
                break;
            case 11:
                this.oval.removeBorderbottom((int)t);
                break;
            case 12:
                this.oval.removeFormulas((int)t);
                break;
            case 13:
                this.oval.removeHandles((int)t);
                break;
            case 14:
                this.oval.removeTextpath((int)t);
                break;
            case 15:
                this.oval.removeWrap((int)t);
                break;
            case 16:
                this.oval.removeTextbox((int)t);
                break;
            case 17:
                this.oval.removeTextdata((int)t);
                break;
            case 18:
                this.oval.removeAnchorlock((int)t);
                break;
            case 19:
                this.oval.removeBorderright((int)t);
                break;
            case 20:
                this.oval.removeImagedata((int)t);
                break;
            case 21:
                this.oval.removeClippath((int)t);
                break;
            // opIndex 22, and any value outside 0 to 21, removes from the path list.
            default:
                this.oval.removePath((int)t);
        }
    }
}
