/*
 * Wraps one client-data object and one selector so that a single element operation on it can be
 * handed around as a Function taking an index. Both fields are fixed at construction, so every
 * apply call on an instance reaches the same element kind. The x-prefixed calls return the typed
 * XML object at the index, the plain get calls return its Java value, and the insertNew calls add
 * a new element at the index and return it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

// Calls the CTClientDataImpl getter or inserter chosen by the selector with the given index.
public final class ClientDataElementAccessor2 implements Function
{
    /**
     * Selectors 0 to 28 each map to one call. Pairs such as 0 and 1 read and then insert the same
     * element kind, but the pairing is not strictly even and odd, since 14, 15, 18, 19, 20 and 23
     * stand alone.
     */
    public final int selector;

    public final CTClientDataImpl clientData;

    @Override
    public final Object apply(final Object arg)
    {
        // The (int) cast unboxes an Integer, so a null argument throws NullPointerException and
        // any other boxed type throws ClassCastException. Any selector outside 0 to 28 falls to
        // the default and inserts a new Sel element, changing the document.
        switch (this.selector)
        {
            case 0:
                return this.clientData.xgetJustLastXArray((int) arg);
            case 1:
                return this.clientData.insertNewJustLastX((int) arg);
            case 2:
                return this.clientData.xgetListItemArray((int) arg);
            case 3:
                return this.clientData.insertNewListItem((int) arg);
            case 4:
                return this.clientData.xgetDisabledArray((int) arg);
            case 5:
                return this.clientData.insertNewDisabled((int) arg);
            case 6:
                return this.clientData.xgetMoveWithCellsArray((int) arg);
            case 7:
                return this.clientData.insertNewMoveWithCells((int) arg);
            case 8:
                return this.clientData.xgetAutoPictArray((int) arg);
            case 9:
                return this.clientData.insertNewAutoPict((int) arg);
            case 10:
                return this.clientData.xgetHelpArray((int) arg);
            case 11:
                return this.clientData.insertNewHelp((int) arg);
            case 12:
                return this.clientData.xgetDropStyleArray((int) arg);
            case 13:
                return this.clientData.insertNewDropStyle((int) arg);
            case 14:
                return this.clientData.getSizeWithCellsArray((int) arg);
            case 15:
                return this.clientData.getFmlaRangeArray((int) arg);
            case 16:
                return this.clientData.xgetMultiSelArray((int) arg);
            case 17:
                return this.clientData.insertNewMultiSel((int) arg);
            case 18:
                return this.clientData.getFmlaPictArray((int) arg);
            case 19:
                return this.clientData.getCheckedArray((int) arg);
            case 20:
                return this.clientData.getScriptLanguageArray((int) arg);
            case 21:
                return this.clientData.xgetDefaultSizeArray((int) arg);
            case 22:
                return this.clientData.insertNewDefaultSize((int) arg);
            case 23:
                return this.clientData.getWidthMinArray((int) arg);
            case 24:
                return this.clientData.xgetFmlaPictArray((int) arg);
            case 25:
                return this.clientData.insertNewFmlaPict((int) arg);
            case 26:
                return this.clientData.xgetValArray((int) arg);
            case 27:
                return this.clientData.insertNewVal((int) arg);
            case 28:
                return this.clientData.xgetSelArray((int) arg);
            default:
                return this.clientData.insertNewSel((int) arg);
        }

    }

    public ClientDataElementAccessor2(final CTClientDataImpl clientData, final int selector)
    {
        this.selector = selector;
        this.clientData = clientData;
    }
}
