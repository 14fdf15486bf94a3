/*
 * Wraps a client-data object and a selector as a Supplier that reports how many elements one of
 * its repeated lists currently holds. The count is read again on every get call, so it reflects
 * any inserts or removals made through other wrappers on the same object since the last call. Its
 * selector numbering is shared with ClientDataElementRemover, so the pair can count one list and
 * then trim it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

// Returns the size of the CTClientDataImpl array chosen by the selector.
public final class ClientDataElementSizeSupplier implements Supplier
{
    /**
     * Fixed at construction. Values 0 to 28 each choose a list, with 21 and 26 both counting
     * FmlaPict. Any other value, negatives included, counts NoThreeD.
     */
    public final int selector;

    /**
     * Held by reference, so it is the same object that other wrappers may be editing.
     */
    public final CTClientDataImpl clientData;

    @Override
    public final Object get()
    {
        switch (this.selector)
        {
            case 0:
                return this.clientData.sizeOfIncArray();
            case 1:
                return this.clientData.sizeOfTextVAlignArray();
            case 2:
                return this.clientData.sizeOfAccelArray();
            case 3:
                return this.clientData.sizeOfAutoScaleArray();
            case 4:
                return this.clientData.sizeOfFmlaLinkArray();
            case 5:
                return this.clientData.sizeOfSecretEditArray();
            case 6:
                return this.clientData.sizeOfCancelArray();
            case 7:
                return this.clientData.sizeOfAnchorArray();
            case 8:
                return this.clientData.sizeOfPrintObjectArray();
            case 9:
                return this.clientData.sizeOfRecalcAlwaysArray();
            case 10:
                return this.clientData.sizeOfTextHAlignArray();
            case 11:
                return this.clientData.sizeOfJustLastXArray();
            case 12:
                return this.clientData.sizeOfListItemArray();
            case 13:
                return this.clientData.sizeOfDisabledArray();
            case 14:
                return this.clientData.sizeOfMoveWithCellsArray();
            case 15:
                return this.clientData.sizeOfAutoPictArray();
            case 16:
                return this.clientData.sizeOfHelpArray();
            case 17:
                return this.clientData.sizeOfDropStyleArray();
            case 18:
                return this.clientData.sizeOfSizeWithCellsArray();
            case 19:
                return this.clientData.sizeOfFmlaRangeArray();
            case 20:
                return this.clientData.sizeOfMultiSelArray();
            case 21:
                return this.clientData.sizeOfFmlaPictArray();
            case 22:
                return this.clientData.sizeOfCheckedArray();
            case 23:
                return this.clientData.sizeOfScriptLanguageArray();
            case 24:
                return this.clientData.sizeOfDefaultSizeArray();
            case 25:
                return this.clientData.sizeOfWidthMinArray();
            case 26:
                return this.clientData.sizeOfFmlaPictArray();
            case 27:
                return this.clientData.sizeOfValArray();
            case 28:
                return this.clientData.sizeOfSelArray();
            default:
                return this.clientData.sizeOfNoThreeDArray();
        }
    }

    public ClientDataElementSizeSupplier(final CTClientDataImpl clientData, final int selector)
    {
        this.selector = selector;
        this.clientData = clientData;
    }
}
