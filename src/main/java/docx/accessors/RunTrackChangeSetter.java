/*
 * Replaces the child at a given position in a run track-change element through BiConsumer. The
 * first argument is the zero-based position and the second is the replacement element. A selector
 * fixed at construction picks one of five setXArray calls, and with it the type that the second
 * argument is cast to.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSetter implements BiConsumer {

    /**
     * Selectors 0 to 3 have their own setter; any other value reaches setPermEndArray.
     */
    public final int index;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeSetter(CTRunTrackChangeImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // The position is unboxed, so a null first argument throws NullPointerException.
        final var position = (Integer) arg1;
        switch(index) {
            case 0:
                // The second argument must match this case's type. A mismatch throws
                // ClassCastException before the setter runs, so nothing in the target is changed.
                target.setMoveToArray(position, (CTRunTrackChange) arg2);
                break;
            case 1:
                target.setCustomXmlDelRangeStartArray(position, (CTTrackChange) arg2);
                break;
            case 2:
                target.setDArray(position, (CTD) arg2);
                break;
            case 3:
                target.setCustomXmlMoveToRangeEndArray(position, (CTMarkup) arg2);
                break;
            default:
                target.setPermEndArray(position, (CTPerm) arg2);
                break;
        }
    }
}
