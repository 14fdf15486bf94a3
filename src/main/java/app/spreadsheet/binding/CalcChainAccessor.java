/*
 * Adapts a CTCalcChainImpl to a Function over its c elements. With selector 0 each call returns
 * the element at the given Integer index; otherwise it inserts a new one there.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainAccessor implements Function {
    public final int selector;
    public final CTCalcChainImpl target;

    public CalcChainAccessor(final CTCalcChainImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        switch (this.selector) {
            // Every selector other than 0, negatives included, inserts.
            default: {
                return this.target.insertNewC(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getCArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
