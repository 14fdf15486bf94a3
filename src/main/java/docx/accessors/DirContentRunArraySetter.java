/*
 * Replaces the element at a given position in one of thirty element lists of a bidirectional
 * content run, exposed as a raw BiConsumer so any of the lists can be driven through the same
 * two-argument call. The run and the case number are fixed at construction. Accept casts its first
 * argument to an int position and its second to the element type of the chosen list. It then
 * passes both to the matching XMLBeans setter, which changes the run in place.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunArraySetter implements BiConsumer {

    // Selects which element array is set
    public final int caseIndex;

    /**
     * The run whose child lists accept writes into; several setters built on the same run all
     * change that one object.
     */
    public final CTDirContentRunImpl dirContentRun;

    /**
     * Stores both arguments without checking them, so a caseIndex is only interpreted when accept
     * runs.
     */
    public DirContentRunArraySetter(CTDirContentRunImpl dirContentRun, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dirContentRun = dirContentRun;
    }

    /**
     * The position must be an Integer, which the cast unboxes, and the value must match the
     * element type the chosen case casts to, or a ClassCastException is thrown before anything is
     * set.
     */
    @Override
    public final void accept(Object i, Object value) {
        // The value type alone does not choose the list: CTTrackChange serves cases 0, 4, 11 and
        // 23, CTMarkupRange serves 3, 6, 7, 22 and 25, and CTRunTrackChange serves 17, 19 and 24.
        // Only caseIndex tells which array is written.
        switch(caseIndex) {
            case 0 -> dirContentRun.setCustomXmlInsRangeStartArray((int) i, (CTTrackChange) value);
            case 1 -> dirContentRun.setProofErrArray((int) i, (CTProofErr) value);
            case 2 -> dirContentRun.setSdtArray((int) i, (CTSdtRun) value);
            case 3 -> dirContentRun.setBookmarkEndArray((int) i, (CTMarkupRange) value);
            case 4 -> dirContentRun.setCustomXmlDelRangeStartArray((int) i, (CTTrackChange) value);
            case 5 -> dirContentRun.setOMathArray((int) i, (CTOMath) value);
            case 6 -> dirContentRun.setCommentRangeStartArray((int) i, (CTMarkupRange) value);
            case 7 -> dirContentRun.setCommentRangeEndArray((int) i, (CTMarkupRange) value);
            case 8 -> dirContentRun.setCustomXmlInsRangeEndArray((int) i, (CTMarkup) value);
            case 9 -> dirContentRun.setMoveToRangeStartArray((int) i, (CTMoveBookmark) value);
            case 10 -> dirContentRun.setCustomXmlArray((int) i, (CTCustomXmlRun) value);
            case 11 -> dirContentRun.setCustomXmlMoveToRangeStartArray((int) i, (CTTrackChange) value);
            case 12 -> dirContentRun.setFldSimpleArray((int) i, (CTSimpleField) value);
            // A direction run may hold another run of the same type, so case 13 takes a
            // CTDirContentRun as its value.
            case 13 -> dirContentRun.setDirArray((int) i, (CTDirContentRun) value);
            case 14 -> dirContentRun.setOMathParaArray((int) i, (CTOMathPara) value);
            case 15 -> dirContentRun.setRArray((int) i, (CTR) value);
            case 16 -> dirContentRun.setMoveFromRangeStartArray((int) i, (CTMoveBookmark) value);
            case 17 -> dirContentRun.setMoveToArray((int) i, (CTRunTrackChange) value);
            case 18 -> dirContentRun.setSmartTagArray((int) i, (CTSmartTagRun) value);
            case 19 -> dirContentRun.setDelArray((int) i, (CTRunTrackChange) value);
            case 20 -> dirContentRun.setBookmarkStartArray((int) i, (CTBookmark) value);
            case 21 -> dirContentRun.setHyperlinkArray((int) i, (CTHyperlink) value);
            case 22 -> dirContentRun.setMoveToRangeEndArray((int) i, (CTMarkupRange) value);
            case 23 -> dirContentRun.setCustomXmlMoveFromRangeStartArray((int) i, (CTTrackChange) value);
            case 24 -> dirContentRun.setInsArray((int) i, (CTRunTrackChange) value);
            case 25 -> dirContentRun.setMoveFromRangeEndArray((int) i, (CTMarkupRange) value);
            case 26 -> dirContentRun.setPermStartArray((int) i, (CTPermStart) value);
            case 27 -> dirContentRun.setCustomXmlDelRangeEndArray((int) i, (CTMarkup) value);
            case 28 -> dirContentRun.setPermEndArray((int) i, (CTPerm) value);
            // Case 29 and every number outside 0 to 28, negative ones included, land here and need
            // a CTMarkup value.
            default -> dirContentRun.setCustomXmlMoveFromRangeEndArray((int) i, (CTMarkup) value);
        };
    }

}
