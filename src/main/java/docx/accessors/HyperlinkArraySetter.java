/*
 * Replaces the element at a given index in one of four repeated child lists of a hyperlink
 * element, with the list chosen once by opIndex and both arguments arriving as Object through the
 * raw BiConsumer interface.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

// Sets the element at the given index in one of the target's arrays. opIndex specifies which list.
public final class HyperlinkArraySetter implements BiConsumer {
    public final int opIndex;
    public final CTHyperlinkImpl target;

    public HyperlinkArraySetter(CTHyperlinkImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object i, Object obj) {
        // Both casts run before the setter is called, so a wrong value type throws
        // ClassCastException and leaves the target unchanged, and a null index throws
        // NullPointerException on unboxing.
        switch (opIndex) {
            case 0:
                target.setFldSimpleArray(((Integer)i).intValue(), (CTSimpleField)obj); break;
            case 1:
                target.setMoveFromArray(((Integer)i).intValue(), (CTRunTrackChange)obj); break;
            case 2:
                target.setCommentRangeEndArray(((Integer)i).intValue(), (CTMarkupRange)obj); break;
            default:
                target.setInsArray(((Integer)i).intValue(), (CTRunTrackChange)obj); break;
        }
    }
}
