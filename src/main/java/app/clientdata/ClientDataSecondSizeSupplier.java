/*
 * Reports how many elements one repeated child list of a client-data XML bean currently holds,
 * with caseIndex fixed at construction naming the list. Case numbers match ClientDataSecondRemover
 * one for one, so for the same caseIndex, valid remover indexes run from 0 to the returned count
 * minus one. The count comes back as an Integer behind the raw Supplier type, so callers must cast
 * it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSecondSizeSupplier implements Supplier {

    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataSecondSizeSupplier(final CTClientDataImpl aClientData,
            final int aCaseIndex) {
        caseIndex = aCaseIndex;
        clientData = aClientData;
    }

    @Override
    public Object get() {
        // Each call reads the live count, so a value fetched before an insertion or removal is
        // stale afterwards.
        switch (caseIndex) {
            case 0:
                return clientData.sizeOfTextVAlignArray();
            case 1:
                return clientData.sizeOfFmlaLinkArray();
            case 2:
                return clientData.sizeOfLockTextArray();
            case 3:
                return clientData.sizeOfScriptExtendedArray();
            case 4:
                return clientData.sizeOfSelArray();
            case 5:
                return clientData.sizeOfDropLinesArray();
            case 6:
                return clientData.sizeOfHelpArray();
            case 7:
                return clientData.sizeOfAutoScaleArray();
            case 8:
                return clientData.sizeOfMultiLineArray();
            case 9:
                return clientData.sizeOfMinArray();
            case 10:
                return clientData.sizeOfVTEditArray();
            case 11:
                return clientData.sizeOfColoredArray();
            case 12:
                return clientData.sizeOfFmlaGroupArray();
            case 13:
                return clientData.sizeOfMaxArray();
            case 14:
                return clientData.sizeOfListItemArray();
            case 15:
                return clientData.sizeOfJustLastXArray();
            case 16:
                return clientData.sizeOfNoThreeDArray();
            case 17:
                return clientData.sizeOfHorizArray();
            case 18:
                return clientData.sizeOfNoThreeD2Array();
            case 19:
                return clientData.sizeOfAutoFillArray();
            case 20:
                return clientData.sizeOfWidthMinArray();
            case 21:
                return clientData.sizeOfCFArray();
            case 22:
                // Cases 22 and 24 both count the ValidIds list.
                return clientData.sizeOfValidIdsArray();
            case 23:
                return clientData.sizeOfAccelArray();
            case 24:
                return clientData.sizeOfValidIdsArray();
            case 25:
                return clientData.sizeOfVScrollArray();
            case 26:
                return clientData.sizeOfVisibleArray();
            case 27:
                return clientData.sizeOfPrintObjectArray();
            case 28:
                // Case 28 counts AutoFill, as case 19 does.
                return clientData.sizeOfAutoFillArray();
            // Every unlisted caseIndex leaves the switch and counts Horiz below, the same list as
            // case 17.
            default:;
        }
        return clientData.sizeOfHorizArray();
    }

}
