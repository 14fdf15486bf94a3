/*
 * Deletes one repeated child element of a client-data XML bean at the index passed to each call,
 * with the element list chosen by caseIndex at construction. The numbering matches
 * ClientDataSizeSupplier4 case for case, so one caseIndex gives both the count of a list and
 * removal from that same list.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataElementRemover2 implements Consumer {
    
    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataElementRemover2(final CTClientDataImpl aClientData,
            final int aCaseIndex) {
        caseIndex = aCaseIndex;
        clientData = aClientData;
    }

    @Override
    public void accept(final Object aIndex) {
        // Unboxing through Integer means a null or non-Integer argument throws before anything is
        // removed.
        final int index = (int) aIndex;
        // After a removal, later elements move down one position, so an index taken before the
        // call no longer names the same element.
        switch (caseIndex) {
            case 0:
                clientData.removeLocked(index);
                break;
            case 1:
                clientData.removeUIObj(index);
                break;
            case 2:
                clientData.removeVScroll(index);
                break;
            case 3:
                clientData.removeMultiLine(index);
                break;
            case 4:
                clientData.removeCamera(index);
                break;
            case 5:
                clientData.removeInc(index);
                break;
            case 6:
                clientData.removeVTEdit(index);
                break;
            case 7:
                clientData.removeLCT(index);
                break;
            case 8:
                clientData.removeLockText(index);
                break;
            case 9:
                clientData.removeDropLines(index);
                break;
            case 10:
                clientData.removeMoveWithCells(index);
                break;
            case 11:
                clientData.removeAnchor(index);
                break;
            case 12:
                clientData.removeRow(index);
                break;
            // Every caseIndex outside 0 to 12, negatives included, removes from the FmlaGroup
            // list.
            default:
                clientData.removeFmlaGroup(index);
        }
    }

}
