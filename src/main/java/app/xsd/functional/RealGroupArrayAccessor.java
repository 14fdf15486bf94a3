/*
 * Function that maps an Integer index to an indexed get or insert-new call on RealGroupImpl,
 * chosen by the opcode set at construction.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupArrayAccessor implements Function {

    public final int opcode;

    public final RealGroupImpl group;

    public RealGroupArrayAccessor(RealGroupImpl group, int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        int opcode = this.opcode;
        RealGroupImpl group = this.group;
        int idx = (Integer) obj;
        // Even opcodes read and odd ones insert. The pairs run all, sequence, choice, so opcode 2
        // reads a sequence. Any opcode outside 0 to 4 inserts a choice.
        switch (opcode) {
            case 0:
                return group.getAllArray(idx);
            case 1:
                return group.insertNewAll(idx);
            case 2:
                return group.getSequenceArray(idx);
            case 3:
                return group.insertNewSequence(idx);
            case 4:
                return group.getChoiceArray(idx);
            default:
                return group.insertNewChoice(idx);
        }
    }
}
