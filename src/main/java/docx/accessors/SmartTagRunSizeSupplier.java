/*
 * Reports the current count of one child list of a smart-tag run element as a boxed Integer: code
 * 0 del, 1 oMathPara, 2 permStart, and any other code moveTo.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunSizeSupplier
implements Supplier {
    public final int op;
    public final CTSmartTagRunImpl target;

    public SmartTagRunSizeSupplier(CTSmartTagRunImpl cTSmartTagRunImpl, int op) {
        this.op = op;
        this.target = cTSmartTagRunImpl;
    }

    @Override
    public final Object get() {
        int op = this.op;
        CTSmartTagRunImpl cTSmartTagRunImpl = this.target;
        // Each call queries the target anew, so the count reflects changes made between calls.
        switch (op) {
            case 0: {
                return cTSmartTagRunImpl.sizeOfDelArray();
            }
            case 1: {
                return cTSmartTagRunImpl.sizeOfOMathParaArray();
            }
            case 2: {
                return cTSmartTagRunImpl.sizeOfPermStartArray();
            }
        }
        return cTSmartTagRunImpl.sizeOfMoveToArray();
    }
}
