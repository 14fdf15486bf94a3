/*
 * Consumer adapter that removes the item at an Integer index from one of GroupImpl's child arrays,
 * chosen by the opcode set at construction.
 */
package app.xsd.functional;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArrayRemover implements Consumer {

    public final int opcode;

    public final GroupImpl group;

    public GroupArrayRemover(GroupImpl group, int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final void accept(Object obj) {
        int opcode = this.opcode;
        GroupImpl group = this.group;
        int idx = (Integer) obj;
        // Opcodes 0 to 4 pick any, choice, group, element and sequence, and every other value
        // removes from the all array. This numbering differs from GroupArrayAccessor's paired
        // scheme.
        switch (opcode) {
            case 0:
                group.removeAny(idx);
                break;
            case 1:
                group.removeChoice(idx);
                break;
            case 2:
                group.removeGroup(idx);
                break;
            case 3:
                group.removeElement(idx);
                break;
            case 4:
                group.removeSequence(idx);
                break;
            default:
                group.removeAll(idx);
                break;
        }
    }
}
