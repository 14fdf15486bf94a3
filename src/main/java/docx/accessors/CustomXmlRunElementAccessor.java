/*
 * Wraps a CTCustomXmlRunImpl bean and one opcode as a Function from an Integer index to a child
 * element. Opcodes pair up by child type: 0 and 1 for sdt, 2 and 3 for customXmlMoveFromRangeEnd,
 * 4 and 5 for smartTag, and 6 and 7 for moveFrom; the even member reads and the odd member
 * inserts.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunElementAccessor implements Function {
    public final int opcode;
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunElementAccessor(CTCustomXmlRunImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int opcode = this.opcode;
        CTCustomXmlRunImpl target = this.target;
        int position = (int) index;

        switch(opcode)
        {
        case 0:
            return target.getSdtArray(position);
        case 1:
            return target.insertNewSdt(position);
        case 2:
            return target.getCustomXmlMoveFromRangeEndArray(position);
        case 3:
            return target.insertNewCustomXmlMoveFromRangeEnd(position);
        case 4:
            return target.getSmartTagArray(position);
        case 5:
            return target.insertNewSmartTag(position);
        case 6:
            return target.getMoveFromArray(position);
        // Opcode 7 and every value outside 0 to 6 insert a new moveFrom element. A null or
        // non-Integer index has already thrown at the cast above.
        default:
            return target.insertNewMoveFrom(position);
        }
	}
}
