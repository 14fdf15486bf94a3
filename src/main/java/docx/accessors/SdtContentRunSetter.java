/*
 * Replaces the child at an index in one of thirty repeating child lists of a run-level
 * structured-document-tag content element. The constructor fixes the selector, so each instance
 * always writes to the same list. accept unboxes the index, casts the value to the type that
 * list's setter takes, and calls the setter. Selectors 0 to 28 are listed explicitly and the
 * default branch handles every other value.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * Callers must pair the selector with a value of the right type. The cast happens only in the
 * chosen branch, so a mismatch such as a CTR with selector 1 throws ClassCastException before
 * anything changes.
 */
public final class SdtContentRunSetter implements BiConsumer {
    public final int selector;
    public final CTSdtContentRunImpl target;

    public SdtContentRunSetter(final CTSdtContentRunImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object xmlObj) {
        // Unboxing means a null index throws NullPointerException instead of reaching a setter.
        final int i = (int) index;
        switch (selector) {
            // Several selectors take the same type, so a correct type does not prove a correct
            // selector. CTMarkup serves 0, 5 and 17; CTTrackChange serves 2, 8, 24 and 26;
            // CTMarkupRange serves 11, 12, 18 and 25; CTRunTrackChange serves 4, 13 and 28;
            // CTMoveBookmark serves 1 and 14.
            case 0: target.setCustomXmlMoveToRangeEndArray(i, (CTMarkup) xmlObj); return;
            case 1: target.setMoveFromRangeStartArray(i, (CTMoveBookmark) xmlObj); return;
            case 2: target.setCustomXmlDelRangeStartArray(i, (CTTrackChange) xmlObj); return;
            case 3: target.setOMathParaArray(i, (CTOMathPara) xmlObj); return;
            case 4: target.setMoveToArray(i, (CTRunTrackChange) xmlObj); return;
            case 5: target.setCustomXmlMoveFromRangeEndArray(i, (CTMarkup) xmlObj); return;
            case 6: target.setSdtArray(i, (CTSdtRun) xmlObj); return;
            case 7: target.setOMathArray(i, (CTOMath) xmlObj); return;
            case 8: target.setCustomXmlMoveFromRangeStartArray(i, (CTTrackChange) xmlObj); return;
            case 9: target.setSmartTagArray(i, (CTSmartTagRun) xmlObj); return;
            case 10: target.setSubDocArray(i, (CTRel) xmlObj); return;
            case 11: target.setMoveFromRangeEndArray(i, (CTMarkupRange) xmlObj); return;
            case 12: target.setMoveToRangeEndArray(i, (CTMarkupRange) xmlObj); return;
            case 13: target.setInsArray(i, (CTRunTrackChange) xmlObj); return;
            case 14: target.setMoveToRangeStartArray(i, (CTMoveBookmark) xmlObj); return;
            case 15: target.setBookmarkStartArray(i, (CTBookmark) xmlObj); return;
            case 16: target.setHyperlinkArray(i, (CTHyperlink) xmlObj); return;
            case 17: target.setCustomXmlInsRangeEndArray(i, (CTMarkup) xmlObj); return;
            case 18: target.setBookmarkEndArray(i, (CTMarkupRange) xmlObj); return;
            case 19: target.setPermStartArray(i, (CTPermStart) xmlObj); return;
            case 20: target.setBdoArray(i, (CTBdoContentRun) xmlObj); return;
            case 21: target.setFldSimpleArray(i, (CTSimpleField) xmlObj); return;
            case 22: target.setRArray(i, (CTR) xmlObj); return;
            case 23: target.setPermEndArray(i, (CTPerm) xmlObj); return;
            case 24: target.setCustomXmlInsRangeStartArray(i, (CTTrackChange) xmlObj); return;
            case 25: target.setCommentRangeEndArray(i, (CTMarkupRange) xmlObj); return;
            case 26: target.setCustomXmlMoveToRangeStartArray(i, (CTTrackChange) xmlObj); return;
            case 27: target.setDirArray(i, (CTDirContentRun) xmlObj); return;
            case 28: target.setMoveFromArray(i, (CTRunTrackChange) xmlObj); return;
            // Selector 29, and any value below 0 or above 28, writes to the proofErr list. An
            // out-of-range selector with a CTProofErr value therefore succeeds silently, while any
            // other value type throws ClassCastException.
            default: target.setProofErrArray(i, (CTProofErr) xmlObj);
        }
    }
}
