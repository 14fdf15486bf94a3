/*
 * Reads or inserts list items of a CTSdtDropDownListImpl by position through the Function
 * interface, with reading or inserting fixed by the selector given at construction.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;

public final class DropDownListAccessor
implements Function<Integer, CTSdtListItem> {

    public final CTSdtDropDownListImpl target;

    // selects the member that is called
    public final int                   index;


    public DropDownListAccessor(
        final CTSdtDropDownListImpl target,
        final int index
    ) {
        this.index  = index;
        this.target = target;
    }

    @Override
    public CTSdtListItem apply(final Integer index) {
        // Selector 0 reads, so apply(2) returns the third item. Any other selector inserts:
        // apply(2) adds a new item at position 2, moves later items back by one, and returns the
        // new item.
        return this.index == 0 ?
               this.target.getListItemArray(index) :
               this.target.insertNewListItem(index);
    }
}
