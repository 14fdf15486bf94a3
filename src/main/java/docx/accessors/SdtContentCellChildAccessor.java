/*
 * Turns an integer position into a read or an insert on one child list of a CTSdtContentCellImpl,
 * with the list and the operation fixed by the constructor index. Kinds are laid out in pairs: the
 * even index returns the existing element at that position, and the next odd one creates a new
 * element of the same kind there and returns it. Each call acts on the stored target, so an insert
 * changes what later reads at the same position return.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellChildAccessor implements Function {
    /**
     * Kind k uses indices 2k and 2k+1; 0 to 24 are explicit cases, and every other value inserts a
     * CustomXmlMoveFromRangeEnd.
     */
    public final int index;
    public final CTSdtContentCellImpl target;

    public SdtContentCellChildAccessor(final CTSdtContentCellImpl target,
                                       final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The argument must be a non-null Integer. Example: index 12 with argument 0 returns the first
     * Sdt child; index 13 with 0 inserts a new Sdt ahead of it, after which index 12 with 1
     * returns the element that was first.
     */
    @Override
    public final Object apply(Object t) {
        switch (index) {
            case 0:
                return target.getMoveFromRangeEndArray((Integer) t);
            case 1:
                return target.insertNewMoveFromRangeEnd((Integer) t);
            case 2:
                return target.getMoveToArray((Integer) t);
            case 3:
                return target.insertNewMoveTo((Integer) t);
            case 4:
                return target.getInsArray((Integer) t);
            case 5:
                return target.insertNewIns((Integer) t);
            case 6:
                return target.getMoveToRangeEndArray((Integer) t);
            case 7:
                return target.insertNewMoveToRangeEnd((Integer) t);
            case 8:
                return target.getCustomXmlInsRangeEndArray((Integer) t);
            case 9:
                return target.insertNewCustomXmlInsRangeEnd((Integer) t);
            case 10:
                return target.getMoveToRangeStartArray((Integer) t);
            case 11:
                return target.insertNewMoveToRangeStart((Integer) t);
            case 12:
                return target.getSdtArray((Integer) t);
            case 13:
                return target.insertNewSdt((Integer) t);
            case 14:
                return target.getOMathParaArray((Integer) t);
            case 15:
                return target.insertNewOMathPara((Integer) t);
            case 16:
                return target.getCommentRangeEndArray((Integer) t);
            case 17:
                return target.insertNewCommentRangeEnd((Integer) t);
            case 18:
                return target.getCommentRangeStartArray((Integer) t);
            case 19:
                return target.insertNewCommentRangeStart((Integer) t);
            case 20:
                return target.getCustomXmlDelRangeEndArray((Integer) t);
            case 21:
                return target.insertNewCustomXmlDelRangeEnd((Integer) t);
            case 22:
                return target.getCustomXmlMoveToRangeStartArray((Integer) t);
            case 23:
                return target.insertNewCustomXmlMoveToRangeStart((Integer) t);
            case 24:
                return target.getCustomXmlMoveFromRangeEndArray((Integer) t);
            default:
                return target.insertNewCustomXmlMoveFromRangeEnd((Integer) t);
        }
    }

}
