/*
 * Reports how many children of one kind a CTRunTrackChangeImpl holds, with the kind fixed by the
 * index given at construction. The int count is autoboxed and returned as an Integer typed as
 * Object. Each call queries the target directly, so results follow any changes made to it between
 * calls.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSizeSupplier2 implements Supplier {
    /**
     * Indices 0 to 19 select explicit lists; 20 and any other value, including negative ones,
     * return the PermEnd count.
     */
    public final int index;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeSizeSupplier2(final CTRunTrackChangeImpl target,
                                       final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Callers must cast the result back to Integer before using it, for example to loop over
     * positions 0 up to the count minus one.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return target.sizeOfMoveToRangeStartArray();
            case 1:
                return target.sizeOfBarArray();
            case 2:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 3:
                return target.sizeOfCustomXmlArray();
            case 4:
                return target.sizeOfDirArray();
            case 5:
                return target.sizeOfMoveToRangeEndArray();
            case 6:
                return target.sizeOfR2Array();
            case 7:
                return target.sizeOfSdtArray();
            case 8:
                return target.sizeOfMoveFromRangeStartArray();
            case 9:
                return target.sizeOfBookmarkStartArray();
            case 10:
                return target.sizeOfEqArrArray();
            case 11:
                return target.sizeOfBdoArray();
            case 12:
                return target.sizeOfGroupChrArray();
            case 13:
                return target.sizeOfCustomXmlInsRangeEndArray();
            case 14:
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 15:
                return target.sizeOfMArray();
            case 16:
                return target.sizeOfMoveToArray();
            case 17:
                return target.sizeOfCustomXmlDelRangeStartArray();
            case 18:
                return target.sizeOfDArray();
            case 19:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            default:
                return target.sizeOfPermEndArray();
        }
    }

}
