/*
 * Returns the current element count of one repeated child list of a client-data XML bean, picked
 * by caseIndex at construction and boxed as Integer. Its numbering is the same as
 * ClientDataElementRemover2's, so a count of n means that remover accepts indexes 0 to n-1 for the
 * same caseIndex.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier4 implements Supplier {
    
    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataSizeSupplier4(final CTClientDataImpl aClientData,
            final int aCaseIndex) {
        caseIndex = aCaseIndex;
        clientData = aClientData;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                return clientData.sizeOfLockedArray();
            case 1:
                return clientData.sizeOfUIObjArray();
            case 2:
                return clientData.sizeOfVScrollArray();
            case 3:
                return clientData.sizeOfMultiLineArray();
            case 4:
                return clientData.sizeOfCameraArray();
            case 5:
                return clientData.sizeOfIncArray();
            case 6:
                return clientData.sizeOfVTEditArray();
            case 7:
                return clientData.sizeOfLCTArray();
            case 8:
                return clientData.sizeOfLockTextArray();
            case 9:
                return clientData.sizeOfDropLinesArray();
            case 10:
                return clientData.sizeOfMoveWithCellsArray();
            case 11:
                return clientData.sizeOfAnchorArray();
            case 12:
                return clientData.sizeOfRowArray();
            // Any caseIndex outside 0 to 12 counts the FmlaGroup list below.
            default:;
        }
        return clientData.sizeOfFmlaGroupArray();
    }

}
