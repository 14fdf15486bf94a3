/*
 * Adapts a CTWorksheetImpl to a BiConsumer that replaces one element of either its
 * conditionalFormatting array or its cols array. The left argument is an Integer index and the
 * right argument is the replacement.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArraySetter implements BiConsumer {
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetArraySetter(final CTWorksheetImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object left, final Object right) {
        // Selector 0 expects a CTConditionalFormatting and any other selector expects a CTCols; a
        // right argument of the other type throws ClassCastException.
        switch (this.selector) {
            default: {
                this.target.setColsArray(Integer.class.cast(left).intValue(), CTCols.class.cast(right));
                return;
            }
            case 0: {
                this.target.setConditionalFormattingArray(Integer.class.cast(left).intValue(), CTConditionalFormatting.class.cast(right));
            }
        }
    }
}
