/*
 * Counts one of three child types of a run element when asked: kind 0 counts DelInstrText, kind 1
 * counts Object, and any other kind counts MonthShort children, boxed as Integer.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunSizeSupplier2 implements Supplier {
    public final CTRImpl target;
    public final int kind;

    public RunSizeSupplier2(CTRImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object get() {
        int kind=this.kind;
        CTRImpl target=this.target;
        switch (kind) {
            case 0:return target.sizeOfDelInstrTextArray();

            case 1:return target.sizeOfObjectArray();

            default:return target.sizeOfMonthShortArray();
        }
    }
}
