/*
 * Returns the live count of one CTPImpl child list as an Integer typed as Object, with the list
 * chosen by the constructor index. The order CustomXml, MoveFromRangeStart, Bdo, CommentRangeStart
 * matches ParagraphChildRemover, and any index above 2 means CommentRangeStart.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSizeSupplier2 implements Supplier {
    public final int index;
    public final CTPImpl target;

    public ParagraphSizeSupplier2(final CTPImpl target,
                                  final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return target.sizeOfCustomXmlArray();
            case 1:
                return target.sizeOfMoveFromRangeStartArray();
            case 2:
                return target.sizeOfBdoArray();
            default:
                return target.sizeOfCommentRangeStartArray();
        }
    }

}
