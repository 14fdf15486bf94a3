/*
 * Adapts a CTWorksheetImpl to a Function over its conditionalFormatting and cols elements, with
 * the Integer argument as the index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetItemAccessor implements Function {
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetItemAccessor(final CTWorksheetImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object that) {
        // Selector 0 reads and selector 1 inserts a conditionalFormatting. Selector 2 reads and
        // any other value, such as 3, inserts a cols element. Each insertion returns the new
        // element.
        switch (this.selector) {
            default: {
                return this.target.insertNewCols(Integer.class.cast(that).intValue());
            }
            case 2: {
                return this.target.getColsArray(Integer.class.cast(that).intValue());
            }
            case 1: {
                return this.target.insertNewConditionalFormatting(Integer.class.cast(that).intValue());
            }
            case 0: {
                return this.target.getConditionalFormattingArray(Integer.class.cast(that).intValue());
            }
        }
    }
}
