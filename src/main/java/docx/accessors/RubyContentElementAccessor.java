/*
 * Maps an opcode and an Integer index to a read or an insert on one of the repeated child lists of
 * a CTRubyContentImpl bean, exposed as a Function so callers can pass the operation around.
 * Opcodes come in pairs per child type, from moveTo at 0 and 1 to permEnd at 20 and 21. The even
 * member returns the element already at the index, and the odd member creates one there and
 * returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentElementAccessor implements Function {
    public final int opcode;
    public final CTRubyContentImpl target;

    public RubyContentElementAccessor(CTRubyContentImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int opcode = this.opcode;
        CTRubyContentImpl target = this.target;
        // A null or non-Integer index throws at this cast. No range check follows, so the index
        // goes straight to the bean call.
        int position = (int) index;
        
        switch (opcode)
        {
        case 0: return target.getMoveToArray(position);
        case 1: return target.insertNewMoveTo(position);
        case 2: return target.getDelArray(position);
        case 3: return target.insertNewDel(position);
        case 4: return target.getInsArray(position);
        case 5: return target.insertNewIns(position);
        // Opcode 6 reads the oMathPara child at the index and opcode 7 inserts one. The result is
        // typed as Object, so callers must cast it back.
        case 6: return target.getOMathParaArray(position);
        case 7: return target.insertNewOMathPara(position);
        case 8: return target.getCustomXmlDelRangeEndArray(position);
        case 9: return target.insertNewCustomXmlDelRangeEnd(position);
        case 10: return target.getBookmarkEndArray(position);
        case 11: return target.insertNewBookmarkEnd(position);
        case 12: return target.getMoveFromArray(position);
        case 13: return target.insertNewMoveFrom(position);
        case 14: return target.getRArray(position);
        case 15: return target.insertNewR(position);
        case 16: return target.getCommentRangeStartArray(position);
        case 17: return target.insertNewCommentRangeStart(position);
        case 18: return target.getCustomXmlInsRangeEndArray(position);
        case 19: return target.insertNewCustomXmlInsRangeEnd(position);
        case 20: return target.getPermEndArray(position);
        // Opcode 21 and every value outside 0 to 20 fall here and insert a permEnd element.
        default: return target.insertNewPermEnd(position);
        }
	}
}
