/*
 * Removes one element, by position, from one repeating child list of a VML group bean, and is
 * packaged as a Consumer so a removal can be passed around as a value. The constructor fixes the
 * target group and the opIndex. Each accept call then routes the given position to exactly one
 * remove method, chosen by that opIndex. Neither field changes after construction, so one instance
 * always removes from the same list of the same group.
 */
package app.vml;

public final class GroupArrayElementRemover implements java.util.function.Consumer {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The group whose child lists are edited; it is held by reference, so a removal shows in every
     * holder of the same group object.
     */
    public final com.microsoft.schemas.vml.impl.CTGroupImpl group;

    /**
     * Neither argument is checked here; a null group fails only at the first accept call, with a
     * NullPointerException.
     */
    public GroupArrayElementRemover(
            final com.microsoft.schemas.vml.impl.CTGroupImpl group,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.group = group;
    }

    /**
     * The argument is an Object because the raw Consumer type is implemented. The (int) cast
     * unboxes it, so a non-Integer throws ClassCastException and null throws NullPointerException
     * before anything is removed.
     */
    @Override
    public final void accept(final Object t) {
        // Cases 0 to 28 each name one list; for example, opIndex 4 with t = 2 calls
        // removeShape(2).
        switch (this.opIndex) {
            case 0:
                this.group.removeWrap((int)t);
                break;
            case 1:
                this.group.removeHandles((int)t);
                break;
            case 2:
                this.group.removePolyline((int)t);
                break;
            case 3:
                this.group.removeSkew((int)t);
                break;
            case 4:
                this.group.removeShape((int)t);
                break;
            case 5:
                this.group.removeImage((int)t);
                break;
            case 6:
                this.group.removeImagedata((int)t);
                break;
            case 7:
                this.group.removeBorderleft((int)t);
                break;
            case 8:
                this.group.removePath((int)t);
                break;
            case 9:
                this.group.removeTextpath((int)t);
                break;
            case 10:
                this.group.removeShadow((int)t);
                break;
            case 11:
                this.group.removeBorderbottom((int)t);
                break;
            case 12:
                this.group.removeTextbox((int)t);
                break;
            case 13:
                this.group.removeBordertop((int)t);
                break;
            case 14:
                this.group.removeFill((int)t);
                break;
            case 15:
                this.group.removeOval((int)t);
                break;
            case 16:
                this.group.removeBorderright((int)t);
                break;
            case 17:
                this.group.removeClientData((int)t);
                break;
            case 18:
                this.group.removeShapetype((int)t);
                break;
            case 19:
                this.group.removeSignatureline((int)t);
                break;
            case 20:
                this.group.removeTextdata((int)t);
                break;
            case 21:
                this.group.removeCurve((int)t);
                break;
            case 22:
                this.group.removeArc((int)t);
                break;
            case 23:
                this.group.removeClippath((int)t);
                break;
            case 24:
                this.group.removeAnchorlock((int)t);
                break;
            case 25:
                this.group.removeExtrusion((int)t);
                break;
            case 26:
                this.group.removeGroup((int)t);
                break;
            case 27:
                this.group.removeLine((int)t);
                break;
            case 28:
                this.group.removeDiagram((int)t);
                break;
            // Every opIndex not matched above, such as 29, 42 or -1, lands here and removes from
            // the stroke list instead of failing.
            default:
                this.group.removeStroke((int)t);
        }
    }
}
