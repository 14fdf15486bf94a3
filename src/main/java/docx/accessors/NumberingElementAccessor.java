/*
 * Turns a CTNumberingImpl bean plus an opcode into a Function that, given an Integer index, reads
 * or creates one numbering child: abstractNum for 0 and 1, num for 2 and 3, and numPicBullet for 4
 * and for anything else. Even opcodes read and odd ones insert.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingElementAccessor implements Function {
    public final int opcode;

    public final CTNumberingImpl target;

    public NumberingElementAccessor(CTNumberingImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int opcode = this.opcode;
        CTNumberingImpl target = this.target;
        int position = (int) index;

        switch(opcode)
        {
        case 0:
            return target.getAbstractNumArray(position);
        case 1:
            return target.insertNewAbstractNum(position);
        case 2:
            return target.getNumArray(position);
        case 3:
            return target.insertNewNum(position);
        case 4:
            return target.getNumPicBulletArray(position);
        // An opcode such as 6 or -1 also lands here and inserts a numPicBullet rather than
        // failing.
        default:
            return target.insertNewNumPicBullet(position);
        }
    }
}
