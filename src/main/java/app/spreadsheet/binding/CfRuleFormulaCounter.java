/*
 * Exposes the current size of a conditional-format rule's formula list as a Supplier, giving the
 * upper bound for indexes passed to the formula accessor, setter and remover.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaCounter implements Supplier {
    public final int mode;
    public final CTCfRuleImpl target;

    public CfRuleFormulaCounter(CTCfRuleImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                // The int count is autoboxed to Integer to fit the Supplier signature.
                return target.sizeOfFormulaArray();
            default:
                return target.sizeOfFormulaArray();
        }
    }
}
