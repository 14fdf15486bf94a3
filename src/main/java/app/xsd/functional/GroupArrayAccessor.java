/*
 * Function adapter that maps an Integer index to one of GroupImpl's indexed get or insert-new
 * operations, chosen by the opcode fixed at construction.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArrayAccessor implements Function {

    public final int opcode;

    public final GroupImpl group;

    public GroupArrayAccessor(GroupImpl group, int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        int opcode = this.opcode;
        GroupImpl group = this.group;
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer
        // argument.
        int idx = (Integer) obj;
        // Even opcodes read the item at idx, and odd ones insert a new item there and return it.
        // The pairs run any, choice, group, element, sequence, all, so opcode 5 inserts a new
        // group. Any opcode outside 0 to 10 falls to insertNewAll.
        switch (opcode) {
            case 0:
                return group.getAnyArray(idx);
            case 1:
                return group.insertNewAny(idx);
            case 2:
                return group.getChoiceArray(idx);
            case 3:
                return group.insertNewChoice(idx);
            case 4:
                return group.getGroupArray(idx);
            case 5:
                return group.insertNewGroup(idx);
            case 6:
                return group.getElementArray(idx);
            case 7:
                return group.insertNewElement(idx);
            case 8:
                return group.getSequenceArray(idx);
            case 9:
                return group.insertNewSequence(idx);
            case 10:
                return group.getAllArray(idx);
            default:
                return group.insertNewAll(idx);
        }
    }
}
