/*
 * Binds one CTDirContentRunImpl to a fixed selector, so that a raw BiConsumer call
 * accept(position, element) replaces the element at that position in one of four child element
 * lists of that target.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSetter
        implements BiConsumer {
    /**
     * Held by reference, so every accept() call writes into this same object.
     */
    public final CTDirContentRunImpl target;
    // selects which element array accept() writes to
    public final int index;

    public DirContentRunSetter(CTDirContentRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object v1, Object v2) {
        int idx = this.index;
        CTDirContentRunImpl impl = this.target;
        // v1 must be a boxed Integer: null fails on unboxing with a NullPointerException, and any
        // other type fails the cast.
        int k = (Integer) v1;
        switch (idx) {
            case 0:
                impl.setMoveFromArray(k, (CTRunTrackChange) v2);
                break;
            case 1:
                impl.setBdoArray(k, (CTBdoContentRun) v2);
                break;
            case 2:
                impl.setCustomXmlMoveToRangeEndArray(k, (CTMarkup) v2);
                break;
            // Every selector other than 0, 1 or 2 lands here, negatives included, so v2 must then
            // be a CTRel.
            default:
                impl.setSubDocArray(k, (CTRel) v2);
        }

    }
}
