/*
 * Adapts a CTWorksheetImpl to a Supplier that reports how many conditionalFormatting elements
 * (selector 0) or cols elements (any other selector) it currently holds.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSizeSupplier implements Supplier {
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetSizeSupplier(final CTWorksheetImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The count is read again on every call to get and boxed to Integer.
        switch (this.selector) {
            default: {
                return this.target.sizeOfColsArray();
            }
            case 0: {
                return this.target.sizeOfConditionalFormattingArray();
            }
        }
    }
}
