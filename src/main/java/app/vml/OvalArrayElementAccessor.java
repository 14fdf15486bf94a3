/*
 * Reads or creates elements in eight repeating child lists of a VML oval bean through a single
 * Function. Each even opIndex fetches the existing element at position x. The odd value after it
 * inserts a new element into the same list at x and returns it, so (0,1) is wrap, (2,3) is
 * textbox, and so on up to (14,15) for path. Position x must be an Integer, or the cast throws.
 */
package app.vml;

public final class OvalArrayElementAccessor implements java.util.function.Function {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    public final com.microsoft.schemas.vml.impl.CTOvalImpl oval;

    public OvalArrayElementAccessor(
            final com.microsoft.schemas.vml.impl.CTOvalImpl oval,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.oval = oval;
    }

    @Override
    public final Object apply(final Object x) {
        // For example, opIndex 5 with x = 0 inserts a new textdata element at the front of that
        // list and returns it.
        switch (this.opIndex) {
            case 0:
                return this.oval.getWrapArray((int)x);
            case 1:
                return this.oval.insertNewWrap((int)x);
            case 2:
                return this.oval.getTextboxArray((int)x);
            case 3:
                return this.oval.insertNewTextbox((int)x);
            case 4:
                return this.oval.getTextdataArray((int)x);
            case 5:
                return this.oval.insertNewTextdata((int)x);
            case 6:
                return this.oval.getAnchorlockArray((int)x);
            case 7:
                return this.oval.insertNewAnchorlock((int)x);
            case 8:
                return this.oval.getBorderrightArray((int)x);
            case 9:
                return this.oval.insertNewBorderright((int)x);
            case 10:
                return this.oval.getImagedataArray((int)x);
            case 11:
                return this.oval.insertNewImagedata((int)x);
            case 12:
                return this.oval.getClippathArray((int)x);
            case 13:
                return this.oval.insertNewClippath((int)x);
            case 14:
                return this.oval.getPathArray((int)x);
            // opIndex 15, and any unmatched value such as 16 or -1, inserts a path element, so a
            // stray index changes the oval instead of only reading it.
            default:
                return this.oval.insertNewPath((int)x);
        }
    }
}
