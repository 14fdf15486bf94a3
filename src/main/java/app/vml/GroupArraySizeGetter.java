/*
 * Reports the current length of one repeating child list of a VML group bean, chosen once by
 * opIndex, through the Supplier interface. Each get call reads the size from the group again, so
 * the value follows later inserts and removals. Its case layout is the same as the group
 * remover's: every opIndex from 0 to 28, and the default, names the same list in both.
 */
package app.vml;

public final class GroupArraySizeGetter implements java.util.function.Supplier {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    /**
     * The group is only read here; get never changes it.
     */
    public final com.microsoft.schemas.vml.impl.CTGroupImpl group;

    public GroupArraySizeGetter(
            final com.microsoft.schemas.vml.impl.CTGroupImpl group,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.group = group;
    }

    /**
     * The int size is autoboxed to Integer because the raw Supplier returns Object, so callers
     * must cast or unbox the result.
     */
    @Override
    public final Object get() {
        // For example, opIndex 26 returns the count of nested group children, and opIndex 0
        // returns the wrap count.
        switch (this.opIndex) {
            case 0:
                return this.group.sizeOfWrapArray();
            case 1:
                return this.group.sizeOfHandlesArray();
            case 2:
                return this.group.sizeOfPolylineArray();
            case 3:
                return this.group.sizeOfSkewArray();
            case 4:
                return this.group.sizeOfShapeArray();
            case 5:
                return this.group.sizeOfImageArray();
            case 6:
                return this.group.sizeOfImagedataArray();
            case 7:
                return this.group.sizeOfBorderleftArray();
            case 8:
                return this.group.sizeOfPathArray();
            case 9:
                return this.group.sizeOfTextpathArray();
            case 10:
                return this.group.sizeOfShadowArray();
            case 11:
                return this.group.sizeOfBorderbottomArray();
            case 12:
                return this.group.sizeOfTextboxArray();
            case 13:
                return this.group.sizeOfBordertopArray();
            case 14:
                return this.group.sizeOfFillArray();
            case 15:
                return this.group.sizeOfOvalArray();
            case 16:
                return this.group.sizeOfBorderrightArray();
            case 17:
                return this.group.sizeOfClientDataArray();
            case 18:
                return this.group.sizeOfShapetypeArray();
            case 19:
                return this.group.sizeOfSignaturelineArray();
            case 20:
                return this.group.sizeOfTextdataArray();
            case 21:
                return this.group.sizeOfCurveArray();
            case 22:
                return this.group.sizeOfArcArray();
            case 23:
                return this.group.sizeOfClippathArray();
            case 24:
                return this.group.sizeOfAnchorlockArray();
            case 25:
                return this.group.sizeOfExtrusionArray();
            case 26:
                return this.group.sizeOfGroupArray();
            case 27:
                return this.group.sizeOfLineArray();
            case 28:
                return this.group.sizeOfDiagramArray();
            // Any opIndex outside 0 to 28 reports the stroke list size, so an out-of-range index
            // yields a number rather than an error.
            default:
                return this.group.sizeOfStrokeArray();
        }
    }
}
