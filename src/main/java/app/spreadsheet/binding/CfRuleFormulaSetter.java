/*
 * Writes formulas into a conditional-format rule through BiConsumer, taking the index first and
 * the value second: mode 0 replaces with a typed STFormula, mode 1 replaces with a string, and any
 * other mode inserts a string at the index.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaSetter implements BiConsumer {
    public final int mode;
    public final CTCfRuleImpl target;

    public CfRuleFormulaSetter(CTCfRuleImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o2) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                // o2 must already be an STFormula, such as one read by CfRuleFormulaAccessor mode
                // 0, or the cast throws ClassCastException.
                target.xsetFormulaArray(intValue, (STFormula) o2);
                break;
            case 1:
                target.setFormulaArray(intValue, (String) o2);
                break;
            default:
                target.insertFormula(intValue, (String) o2);
                break;
        }
    }
}
