/*
 * Supplier that reports the current length of one GroupImpl child array, chosen by the opcode set
 * at construction.
 */
package app.xsd.functional;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupArraySizer implements Supplier {

    public final int opcode;

    public final GroupImpl group;

    public GroupArraySizer(GroupImpl group, int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final Object get() {
        int opcode = this.opcode;
        GroupImpl group = this.group;
        // Same numbering as GroupArrayRemover: 0 any, 1 choice, 2 group, 3 element, 4 sequence,
        // anything else all. The int result is autoboxed to Integer.
        switch (opcode) {
            case 0:
                return group.sizeOfAnyArray();
            case 1:
                return group.sizeOfChoiceArray();
            case 2:
                return group.sizeOfGroupArray();
            case 3:
                return group.sizeOfElementArray();
            case 4:
                return group.sizeOfSequenceArray();
            default:
                return group.sizeOfAllArray();
        }
    }
}
