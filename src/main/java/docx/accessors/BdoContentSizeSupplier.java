/*
 * Wraps one CTBdoContentRunImpl and an operation index so the size of one of its child lists can
 * be read later through the raw Supplier interface, returned as a boxed Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentSizeSupplier implements Supplier
{
    // Selects which size get() returns.
    public final int opIndex;
    public final CTBdoContentRunImpl target;

    public BdoContentSizeSupplier( CTBdoContentRunImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        // Any opIndex other than 0 to 2, negative values included, falls through to the
        // comment-range-start count.
        switch ( opIndex )
        {
        case 0:
            return target.sizeOfCustomXmlMoveToRangeStartArray();

        case 1:
            return target.sizeOfOMathParaArray();

        case 2:
            return target.sizeOfBookmarkStartArray();

        case 3:
        default:
            return target.sizeOfCommentRangeStartArray();
        }
    }
}
