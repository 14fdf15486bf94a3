/*
 * Reports how many elements one repeated child list of a form-field data element currently holds,
 * with the list fixed per instance by opIndex. get() returns the count as a boxed Integer, so a
 * caller can size a list before indexing into it.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

// Supplier for sizes of arrays. opIndex specifies which list.
public final class FFDataSizeSupplier implements Supplier {
    /**
     * Set once in the constructor, so one instance always counts the same list; 0 to 10 pick the
     * cases below and every other value, 11 included, counts the name list.
     */
    public final int opIndex;
    public final CTFFDataImpl target;

    public FFDataSizeSupplier(CTFFDataImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (opIndex) {
            case 0:
                return target.sizeOfEnabledArray();
            case 1:
                return target.sizeOfExitMacroArray();
            case 2:
                return target.sizeOfEntryMacroArray();
            case 3:
                return target.sizeOfCalcOnExitArray();
            case 4:
                return target.sizeOfDdListArray();
            case 5:
                return target.sizeOfTabIndexArray();
            case 6:
                return target.sizeOfTextInputArray();
            case 7:
                return target.sizeOfCheckBoxArray();
            case 8:
                return target.sizeOfHelpTextArray();
            case 9:
                return target.sizeOfLabelArray();
            case 10:
                return target.sizeOfStatusTextArray();
            default:
                return target.sizeOfNameArray();
        }
    }
}
