/*
 * Deletes the formula at a given index from a conditional-format rule when used as a Consumer; the
 * argument must be a boxed Integer, and the formula after it then sits at that index.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaRemover implements Consumer {
    public final int mode;
    public final CTCfRuleImpl target;

    public CfRuleFormulaRemover(CTCfRuleImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        target.removeFormula((int) o);
    }
}
