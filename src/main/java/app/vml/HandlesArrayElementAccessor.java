/*
 * Reads or creates an h element of a VML handles bean by position: opIndex 0 selects the getter,
 * and any other opIndex selects insertion.
 */
package app.vml;

public final class HandlesArrayElementAccessor
        implements java.util.function.Function {
    /*
        This field specifies the index of the operation
        to be executed.
    */
    public final int opIndex;
    public final com.microsoft.schemas.vml.impl.CTHandlesImpl handles;

    public HandlesArrayElementAccessor(
            final com.microsoft.schemas.vml.impl.CTHandlesImpl handles,
            final int opIndex
    ) {
        this.opIndex = opIndex;
        this.handles = handles;
    }

    @Override
    public final Object apply(final Object x) {
        switch (this.opIndex) {
            case 0:
                return this.handles.getHArray((int)x);
            // Any nonzero opIndex inserts a new h at position x and returns it, so each apply call
            // made this way adds one element.
            default:
                return this.handles.insertNewH((int)x);
        }
    }
}
