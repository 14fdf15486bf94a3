/*
 * Replaces one element in a chosen repeated child list of a CTSmartTagRunImpl bean, packaged as a
 * BiConsumer that takes an Integer index and the new element. The opcode, fixed at construction,
 * selects one of thirty lists, from commentRangeStart at 0 to customXmlDelRangeStart at 29 and for
 * any other value, and with it the interface the value is cast to. There is no read and insert
 * pairing here: each opcode is a single setter, and the call returns nothing.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunIndexedSetter implements BiConsumer {
    /**
     * There is no range check. Values below 0 or above 28 reach the default branch and replace a
     * customXmlDelRangeStart element.
     */
    public final int opcode;
    public final CTSmartTagRunImpl target;

    public SmartTagRunIndexedSetter(CTSmartTagRunImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int opcode = this.opcode;
        CTSmartTagRunImpl target = this.target;
        // A null or non-Integer index throws here, before the value is cast or the bean is
        // changed.
        int position = (int) index;
        
        // Several opcodes share a value type, so a wrong opcode can pass the cast and write to the
        // wrong list. A CTMarkupRange fits opcodes 0, 3, 4, 15 and 18 alike, and a CTMarkup fits
        // 10, 19, 20 and 21.
        switch (opcode)
        {
        case 0:
            target.setCommentRangeStartArray(position, (CTMarkupRange) value);
            return;
        case 1:
            target.setSdtArray(position, (CTSdtRun) value);
            return;
        case 2:
            target.setCustomXmlArray(position, (CTCustomXmlRun) value);
            return;
        case 3:
            target.setMoveToRangeEndArray(position, (CTMarkupRange) value);
            return;
        case 4:
            target.setBookmarkEndArray(position, (CTMarkupRange) value);
            return;
        case 5:
            target.setSubDocArray(position, (CTRel) value);
            return;
        case 6:
            // Opcodes 6, 11 and 13 and the default all expect a CTTrackChange, and 8 and 9 both
            // expect a CTMoveBookmark. For such a value, the opcode alone decides which list it
            // lands in.
            target.setCustomXmlMoveToRangeStartArray(position, (CTTrackChange) value);
            return;
        case 7:
            target.setOMathArray(position, (CTOMath) value);
            return;
        case 8:
            target.setMoveToRangeStartArray(position, (CTMoveBookmark) value);
            return;
        case 9:
            target.setMoveFromRangeStartArray(position, (CTMoveBookmark) value);
            return;
        case 10:
            target.setCustomXmlDelRangeEndArray(position, (CTMarkup) value);
            return;
        case 11:
            target.setCustomXmlMoveFromRangeStartArray(position, (CTTrackChange) value);
            return;
        case 12:
            target.setPermEndArray(position, (CTPerm) value);
            return;
        case 13:
            target.setCustomXmlInsRangeStartArray(position, (CTTrackChange) value);
            return;
        case 14:
            target.setHyperlinkArray(position, (CTHyperlink) value);
            return;
        case 15:
            target.setCommentRangeEndArray(position, (CTMarkupRange) value);
            return;
        case 16:
            target.setSmartTagArray(position, (CTSmartTagRun) value);
            return;
        case 17:
            target.setProofErrArray(position, (CTProofErr) value);
            return;
        case 18:
            target.setMoveFromRangeEndArray(position, (CTMarkupRange) value);
            return;
        case 19:
            target.setCustomXmlMoveFromRangeEndArray(position, (CTMarkup) value);
            return;
        case 20:
            target.setCustomXmlInsRangeEndArray(position, (CTMarkup) value);
            return;
        case 21:
            target.setCustomXmlMoveToRangeEndArray(position, (CTMarkup) value);
            return;
        case 22:
            target.setBookmarkStartArray(position, (CTBookmark) value);
            return;
        case 23:
            target.setDirArray(position, (CTDirContentRun) value);
            return;
        case 24:
            target.setRArray(position, (CTR) value);
            return;
        case 25:
            target.setBdoArray(position, (CTBdoContentRun) value);
            return;
        case 26:
            target.setFldSimpleArray(position, (CTSimpleField) value);
            return;
        case 27:
            // Opcodes 27 and 28 both take a CTRunTrackChange: 27 writes into the ins list and 28
            // writes into moveFrom.
            target.setInsArray(position, (CTRunTrackChange) value);
            return;
        case 28:
            target.setMoveFromArray(position, (CTRunTrackChange) value);
            return;
        // For example, an instance built with opcode 40 and called with index 0 and a
        // CTTrackChange replaces the first customXmlDelRangeStart child. With any other value
        // type, the cast throws first.
        default:
            target.setCustomXmlDelRangeStartArray(position, (CTTrackChange) value);
            return;
        }
    }
}
