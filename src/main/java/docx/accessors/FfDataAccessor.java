/*
 * Exposes one repeated child of a form-field data element as a Function over an index, with kind
 * choosing both the child type and the action. Kinds pair up by child type: an even kind returns
 * the existing child at the index, and the odd kind after it inserts a new child of that type at
 * the index and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FfDataAccessor implements Function {
    public final CTFFDataImpl target;
    /**
     * Values 0 to 22 have their own case, and 23 or any other value, negatives included, reaches
     * the insertNewName default.
     */
    public final int kind;

    public FfDataAccessor(CTFFDataImpl target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object arg) {
        int kind=this.kind;
        CTFFDataImpl target=this.target;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int pos=(Integer)arg;
        switch (kind) {
            case 0:return target.getEnabledArray(pos);

            case 1:return target.insertNewEnabled(pos);

            case 2:return target.getExitMacroArray(pos);

            case 3:return target.insertNewExitMacro(pos);

            case 4:return target.getEntryMacroArray(pos);

            case 5:return target.insertNewEntryMacro(pos);

            case 6:return target.getCalcOnExitArray(pos);

            case 7:return target.insertNewCalcOnExit(pos);

            case 8:return target.getDdListArray(pos);

            case 9:return target.insertNewDdList(pos);

            case 10:return target.getTabIndexArray(pos);

            case 11:return target.insertNewTabIndex(pos);

            case 12:return target.getTextInputArray(pos);

            // Worked case: kind 13 with argument 2 inserts a new TextInput child at index 2, while
            // kind 12 with argument 2 returns the one already there.
            case 13:return target.insertNewTextInput(pos);

            case 14:return target.getCheckBoxArray(pos);

            case 15:return target.insertNewCheckBox(pos);

            case 16:return target.getHelpTextArray(pos);

            case 17:return target.insertNewHelpText(pos);

            case 18:return target.getLabelArray(pos);

            case 19:return target.insertNewLabel(pos);

            case 20:return target.getStatusTextArray(pos);

            case 21:return target.insertNewStatusText(pos);

            case 22:return target.getNameArray(pos);

            default:return target.insertNewName(pos);
        }
    }
}
