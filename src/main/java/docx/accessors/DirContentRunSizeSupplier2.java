/*
 * Reports the current count of one child list of a CTDirContentRunImpl, picked by a fixed index,
 * as a boxed Integer behind the raw Supplier interface; each call reads the count from the target.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSizeSupplier2 implements Supplier {
    public final int index;
    public final CTDirContentRunImpl target;

    public DirContentRunSizeSupplier2(final CTDirContentRunImpl target,
                                      final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return target.sizeOfMoveFromArray();
            case 1:
                return target.sizeOfBdoArray();
            case 2:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            // Index 3 and any value outside 0 to 2 return the SubDoc count.
            default:
                return target.sizeOfSubDocArray();
        }
    }

}
