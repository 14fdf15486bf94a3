/*
 * Replaces one element of a chosen table-row property list on a CTTrPrBaseImpl bean, used through
 * the BiConsumer interface with an Integer index and the new element. The opcode fixed at
 * construction picks among twelve lists, from cnfStyle at 0 to wBefore at 11 and for any other
 * value. Each case casts the value to that list's type before calling the setter.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCnf;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHeight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTJcTable;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrBaseIndexedSetter implements BiConsumer {
    public final int opcode;
    public final CTTrPrBaseImpl target;

    public TrPrBaseIndexedSetter(CTTrPrBaseImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int opcode = this.opcode;
        CTTrPrBaseImpl target = this.target;
        // Casting the index needs a non-null Integer. A bad index fails here and leaves the bean
        // as it was.
        int position = (int) index;

        // Value types repeat across opcodes: CTTblWidth for 2, 3 and 11, CTDecimalNumber for 1, 4
        // and 10, and CTOnOff for 6, 8 and 9. A wrong opcode with one of these values passes the
        // cast and overwrites the wrong list, so a gridBefore number could land in divId.
        switch(opcode)
        {
        case 0:
            target.setCnfStyleArray(position, (CTCnf) value);
            return;
        case 1:
            target.setGridBeforeArray(position, (CTDecimalNumber) value);
            return;
        case 2:
            target.setTblCellSpacingArray(position, (CTTblWidth) value);
            return;
        case 3:
            target.setWAfterArray(position, (CTTblWidth) value);
            return;
        case 4:
            target.setGridAfterArray(position, (CTDecimalNumber) value);
            return;
        case 5:
            target.setJcArray(position, (CTJcTable) value);
            return;
        case 6:
            target.setHiddenArray(position, (CTOnOff) value);
            return;
        case 7:
            target.setTrHeightArray(position, (CTHeight) value);
            return;
        case 8:
            target.setTblHeaderArray(position, (CTOnOff) value);
            return;
        case 9:
            target.setCantSplitArray(position, (CTOnOff) value);
            return;
        case 10:
            target.setDivIdArray(position, (CTDecimalNumber) value);
            return;
        // Opcode 11 and every unlisted value replace a wBefore element.
        default:
            target.setWBeforeArray(position, (CTTblWidth) value);
            return;
        }
    }
}
