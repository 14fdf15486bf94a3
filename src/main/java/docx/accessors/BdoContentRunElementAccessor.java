/*
 * Exposes one child-element list of a CTBdoContentRunImpl bean as a Function from an index to an
 * element, so a caller can hold a read or an insert on a chosen list as a plain value. The
 * constructor fixes the bean and the opcode. Each apply call unboxes the index and dispatches on
 * the opcode to one XMLBeans accessor. Even opcodes return the existing element at the index, and
 * odd ones create a new element there and return it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunElementAccessor implements Function {
    /**
     * Selects the operation. Values 0 to 28 pick a named case, and any other value, negative or
     * above 28, falls to the default insert.
     */
    public final int opcode;
    /**
     * This is the bean every call reads from or inserts into. It is fixed at construction, so one
     * instance always works on the same element.
     */
    public final CTBdoContentRunImpl target;

    public BdoContentRunElementAccessor(CTBdoContentRunImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int opcode = this.opcode;
        CTBdoContentRunImpl target = this.target;
        // The index must be an Integer. Casting a null throws NullPointerException, and a Long or
        // other box throws ClassCastException, both before the bean is touched; no range check is
        // made here.
        int position = (int) index;

        // For example, opcode 22 with index 0 returns the first bdo child, while opcode 23 with
        // index 0 creates a new bdo child at position 0 and returns it.
        switch(opcode)
        {
        case 0:
            return target.getCustomXmlMoveToRangeEndArray(position);
        case 1:
            return target.insertNewCustomXmlMoveToRangeEnd(position);
        case 2:
            return target.getMoveFromRangeStartArray(position);
        case 3:
            return target.insertNewMoveFromRangeStart(position);
        case 4:
            return target.getCustomXmlDelRangeEndArray(position);
        case 5:
            return target.insertNewCustomXmlDelRangeEnd(position);
        case 6:
            return target.getMoveToRangeEndArray(position);
        case 7:
            return target.insertNewMoveToRangeEnd(position);
        case 8:
            return target.getDelArray(position);
        case 9:
            return target.insertNewDel(position);
        case 10:
            return target.getPermStartArray(position);
        case 11:
            return target.insertNewPermStart(position);
        case 12:
            return target.getCommentRangeEndArray(position);
        case 13:
            return target.insertNewCommentRangeEnd(position);
        case 14:
            return target.getDirArray(position);
        case 15:
            return target.insertNewDir(position);
        case 16:
            return target.getCustomXmlDelRangeStartArray(position);
        case 17:
            return target.insertNewCustomXmlDelRangeStart(position);
        case 18:
            return target.getMoveFromArray(position);
        case 19:
            return target.insertNewMoveFrom(position);
        case 20:
            return target.getCustomXmlMoveFromRangeStartArray(position);
        case 21:
            return target.insertNewCustomXmlMoveFromRangeStart(position);
        case 22:
            return target.getBdoArray(position);
        case 23:
            return target.insertNewBdo(position);
        case 24:
            return target.getSubDocArray(position);
        case 25:
            return target.insertNewSubDoc(position);
        case 26:
            return target.getPermEndArray(position);
        case 27:
            return target.insertNewPermEnd(position);
        case 28:
            return target.getCustomXmlInsRangeStartArray(position);
        // Opcode 29 lands here, and so does every unlisted value, so a wrong opcode inserts a
        // customXmlInsRangeStart instead of failing.
        default:
            return target.insertNewCustomXmlInsRangeStart(position);
        }
	}
}
