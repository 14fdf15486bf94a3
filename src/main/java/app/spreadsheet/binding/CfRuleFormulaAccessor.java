/*
 * Adapts a conditional-format rule's formula list to Function, choosing by mode between the typed
 * XML value at an index (0), a newly inserted formula (1) and the plain string (any other mode).
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaAccessor implements Function {
    public final int mode;
    public final CTCfRuleImpl target;

    public CfRuleFormulaAccessor(CTCfRuleImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                // Returns the STFormula form, which is the type CfRuleFormulaSetter mode 0
                // accepts.
                return target.xgetFormulaArray(intValue);
            case 1:
                return target.insertNewFormula(intValue);
            default:
                return target.getFormulaArray(intValue);
        }
    }
}
