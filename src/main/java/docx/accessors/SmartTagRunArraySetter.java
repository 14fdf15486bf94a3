/*
 * Replaces one element by position in one of four child lists of a smart tag run, as a raw
 * BiConsumer of index and value whose run and case are fixed at construction.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunArraySetter implements BiConsumer {

    // Selects which element array is set
    public final int caseIndex;

    public final CTSmartTagRunImpl smartTagRun;

    public SmartTagRunArraySetter(CTSmartTagRunImpl smartTagRun, int caseIndex) {
        this.caseIndex = caseIndex;
        this.smartTagRun = smartTagRun;
    }

    @Override
    public final void accept(Object i, Object value) {
        // Case 0 and the default both take a CTRunTrackChange, so only caseIndex separates deleted
        // from moved-to content, and any number outside 0 to 2 writes the move-to list.
        switch(caseIndex) {
            case 0 -> smartTagRun.setDelArray((int) i, (CTRunTrackChange) value);
            case 1 -> smartTagRun.setOMathParaArray((int) i, (CTOMathPara) value);
            case 2 -> smartTagRun.setPermStartArray((int) i, (CTPermStart) value);
            default -> smartTagRun.setMoveToArray((int) i, (CTRunTrackChange) value);
        };
    }

}
