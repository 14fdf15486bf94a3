/*
 * Adapts a CTWorksheetImpl to a Consumer that removes an element by Integer index: a
 * conditionalFormatting element for selector 0 or a cols element for any other selector.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetItemRemover implements Consumer {
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetItemRemover(final CTWorksheetImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object that) {
        // Uses the same split between 0 and the default as WorksheetSizeSupplier and
        // WorksheetArraySetter.
        switch (this.selector) {
            default: {
                this.target.removeCols(Integer.class.cast(that).intValue());
                return;
            }
            case 0: {
                this.target.removeConditionalFormatting(Integer.class.cast(that).intValue());
            }
        }
    }
}
