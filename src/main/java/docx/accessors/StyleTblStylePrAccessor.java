/*
 * Returns the table-style-properties entry at a given index of a style element for code 0, and for
 * any other code inserts a new entry there and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;

public final class StyleTblStylePrAccessor
implements Function {
    public final int op;
    public final CTStyleImpl target;

    public StyleTblStylePrAccessor(CTStyleImpl cTStyleImpl, int op) {
        this.op = op;
        this.target = cTStyleImpl;
    }

    @Override
    public final Object apply(Object object) {
        int op = this.op;
        CTStyleImpl cTStyleImpl = this.target;
        // Unboxed before the switch, so a null or non-Integer argument fails without changing the
        // style.
        int index = (Integer)object;
        switch (op) {
            case 0: {
                return cTStyleImpl.getTblStylePrArray(index);
            }
        }
        return cTStyleImpl.insertNewTblStylePr(index);
    }
}
