/*
 * Deletes the element at a position from one of 23 repeating child lists of a VML
 * rounded-rectangle bean, with the list fixed by opIndex at construction. Indexes 0 to 14 follow
 * the same list order as the accessor's pairs. The full order, 0 to 22, matches the roundrect size
 * supplier, so one opIndex names the same list for a size check and a removal.
 */
package app.vml;

public final class RoundRectArrayElementRemover
        implements java.util.function.Consumer {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The bean being edited, held by reference.
     */
    public final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect;

    public RoundRectArrayElementRemover(
            final com.microsoft.schemas.vml.impl.CTRoundRectImpl roundRect,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.roundRect = roundRect;
    }

    /**
     * The cast unboxes t, so a null or non-Integer argument throws ClassCastException or
     * NullPointerException before any removal.
     */
    @Override
    public final void accept(final Object t) {
        // For example, opIndex 15 with t = 0 removes the first textdata element, and opIndex 10
        // with t = 0 removes the first path element.
        switch (this.opIndex) {
            case 0:
                this.roundRect.removeClippath((int)t);
                break;
            case 1:
                this.roundRect.removeSignatureline((int)t);
                break;
            case 2:
                this.roundRect.removeImagedata((int)t);
                break;
            case 3:
                this.roundRect.removeBorderleft((int)t);
                break;
            case 4:
                this.roundRect.removeTextbox((int)t);
                break;
            case 5:
                this.roundRect.removeStroke((int)t);
                break;
            case 6:
                this.roundRect.removeAnchorlock((int)t);
                break;
            case 7:
                this.roundRect.removeClientData((int)t);
                break;
            case 8:
                this.roundRect.removeLock((int)t);
                break;
            case 9:
                this.roundRect.removeCallout((int)t);
                break;
            case 10:
                this.roundRect.removePath((int)t);
                break;
            case 11:
                this.roundRect.removeHandles((int)t);
                break;
            case 12:
                this.roundRect.removeWrap((int)t);
                break;
            case 13:
                this.roundRect.removeSkew((int)t);
                break;
            case 14:
                this.roundRect.removeFormulas((int)t);
                break;
            case 15:
                this.roundRect.removeTextdata((int)t);
                break;
            case 16:
                this.roundRect.removeExtrusion((int)t);
                break;
            case 17:
                this.roundRect.removeBordertop((int)t);
                break;
            case 18:
                this.roundRect.removeFill((int)t);
                break;
            case 19:
                this.roundRect.removeTextpath((int)t);
                break;
            case 20:
                this.roundRect.removeBorderbottom((int)t);
                break;
            case 21:
                this.roundRect.removeBorderright((int)t);
                break;
            // opIndex 22, and any value outside 0 to 21, removes a shadow element.
            default:
                this.roundRect.removeShadow((int)t);
        }
    }
}
