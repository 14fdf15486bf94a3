/*
 * Function that, given an Integer index, reads the KeybaseImpl field at that index for opcode 0,
 * or inserts and returns a new field there for any other opcode.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;

public final class KeybaseFieldAccessor implements Function {

    public final int opcode;

    public final KeybaseImpl keybase;

    public KeybaseFieldAccessor(KeybaseImpl keybase, int opcode) {
        this.opcode = opcode;
        this.keybase = keybase;
    }

    @Override
    public final Object apply(Object obj) {
        int opcode = this.opcode;
        KeybaseImpl keybase = this.keybase;
        int idx = (Integer) obj;
        // For example, opcode 1 with index 2 returns the newly inserted field, which now sits at
        // position 2.
        switch (opcode) {
            case 0:
                return keybase.getFieldArray(
                    idx
                );
            default:
                return keybase.insertNewField(
                    idx
                );
        }
    }
}
