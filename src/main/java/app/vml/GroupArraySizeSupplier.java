/*
 * Returns the size of one of five further child lists of a VML group bean (roundrect, formulas,
 * rect, lock, callout), picked by opIndex and boxed as an Integer through the raw Supplier.
 */
package app.vml;

public final class GroupArraySizeSupplier implements java.util.function.Supplier {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    public final com.microsoft.schemas.vml.impl.CTGroupImpl group;

    public GroupArraySizeSupplier(
            final com.microsoft.schemas.vml.impl.CTGroupImpl group,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.group = group;
    }

    @Override
    public final Object get() {
        switch (this.opIndex) {
            case 0:
                return this.group.sizeOfRoundrectArray();
            case 1:
                return this.group.sizeOfFormulasArray();
            case 2:
                return this.group.sizeOfRectArray();
            case 3:
                return this.group.sizeOfLockArray();
            // opIndex 4, and every value outside 0 to 3 including negatives, reports the callout
            // list size.
            default:
                return this.group.sizeOfCalloutArray();
        }
    }
}
