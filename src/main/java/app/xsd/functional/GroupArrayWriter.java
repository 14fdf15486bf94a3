/*
 * BiConsumer that replaces the item at an Integer index in one of GroupImpl's child arrays with
 * the second argument, the array chosen by the opcode set at construction.
 */
package app.xsd.functional;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.AnyDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.GroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalElement;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArrayWriter implements BiConsumer {

    public final int opcode;

    public final GroupImpl group;

    public GroupArrayWriter(GroupImpl group, int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int opcode = this.opcode;
        GroupImpl group = this.group;
        int idx = (Integer) obj;
        // Opcodes follow GroupArrayRemover: 0 any, 1 choice, 2 group, 3 element, 4 sequence,
        // otherwise all. obj2 must match the chosen array's type, and choice and sequence both
        // take ExplicitGroup. A mismatched value throws ClassCastException before the set runs.
        switch (opcode) {
            case 0:
                group.setAnyArray(
                    idx, (AnyDocument.Any) obj2
                );
                break;
            case 1:
                group.setChoiceArray(
                    idx, (ExplicitGroup) obj2
                );
                break;
            case 2:
                group.setGroupArray(
                    idx, (GroupRef) obj2
                );
                break;
            case 3:
                group.setElementArray(
                    idx, (LocalElement) obj2
                );
                break;
            case 4:
                group.setSequenceArray(
                    idx, (ExplicitGroup) obj2
                );
                break;
            default:
                group.setAllArray(
                    idx, (All) obj2
                );
                break;
        }
    }
}
