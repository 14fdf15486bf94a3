/*
 * Deletes one repeated child element of a client-data XML bean at the index passed to each call,
 * choosing the element list from caseIndex fixed at construction. Its numbering matches
 * ClientDataSecondSizeSupplier case for case, so the same caseIndex gives the length of a list and
 * removal from it. Some lists are reachable through more than one number, so the mapping from
 * caseIndex to list is not one-to-one.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataSecondRemover implements Consumer {
    
    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataSecondRemover(final CTClientDataImpl aClientData,
            final int aCaseIndex) {
        caseIndex = aCaseIndex;
        clientData = aClientData;
    }

    @Override
    public void accept(final Object aIndex) {
        // Unboxing through Integer means a null or non-Integer argument throws before any removal.
        final int index = (int) aIndex;
        // After a removal, later elements of that list move down one position, so indexes gathered
        // beforehand for the same list shift.
        switch (caseIndex) {
            case 0:
                clientData.removeTextVAlign(index);
                break;
            case 1:
                clientData.removeFmlaLink(index);
                break;
            case 2:
                clientData.removeLockText(index);
                break;
            case 3:
                clientData.removeScriptExtended(index);
                break;
            case 4:
                clientData.removeSel(index);
                break;
            case 5:
                clientData.removeDropLines(index);
                break;
            case 6:
                clientData.removeHelp(index);
                break;
            case 7:
                clientData.removeAutoScale(index);
                break;
            case 8:
                clientData.removeMultiLine(index);
                break;
            case 9:
                clientData.removeMin(index);
                break;
            case 10:
                clientData.removeVTEdit(index);
                break;
            case 11:
                clientData.removeColored(index);
                break;
            case 12:
                clientData.removeFmlaGroup(index);
                break;
            case 13:
                clientData.removeMax(index);
                break;
            case 14:
                clientData.removeListItem(index);
                break;
            case 15:
                clientData.removeJustLastX(index);
                break;
            case 16:
                clientData.removeNoThreeD(index);
                break;
            case 17:
                clientData.removeHoriz(index);
                break;
            case 18:
                clientData.removeNoThreeD2(index);
                break;
            case 19:
                clientData.removeAutoFill(index);
                break;
            case 20:
                clientData.removeWidthMin(index);
                break;
            case 21:
                clientData.removeCF(index);
                break;
            case 22:
                // Cases 22 and 24 both remove from the ValidIds list.
                clientData.removeValidIds(index);
                break;
            case 23:
                clientData.removeAccel(index);
                break;
            case 24:
                clientData.removeValidIds(index);
                break;
            case 25:
                clientData.removeVScroll(index);
                break;
            case 26:
                clientData.removeVisible(index);
                break;
            case 27:
                clientData.removePrintObject(index);
                break;
            case 28:
                // Case 28 removes from the AutoFill list, as case 19 does.
                clientData.removeAutoFill(index);
                break;
            // Every unlisted caseIndex, negatives included, removes from the Horiz list, the same
            // target as case 17.
            default:
                clientData.removeHoriz(index);
        }
    }

}
