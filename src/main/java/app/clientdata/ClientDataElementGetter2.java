/*
 * Reads or creates one repeated child element of a client-data XML bean. The caseIndex, fixed at
 * construction, picks the element list and the accessor, and the argument of each call picks the
 * position. Cases that call insertNew methods add an element to the document as well as returning
 * it, so applying this function is not always a pure read.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataElementGetter2 implements Function {
    
    /**
     * The XmlBeans object that every call reads from or inserts into.
     */
    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataElementGetter2(final CTClientDataImpl aClientData,
            final int aCaseIndex) {
        caseIndex = aCaseIndex;
        clientData = aClientData;
    }

    @Override
    public Object apply(final Object aIndex) {
        // The Object argument is unboxed through Integer, so a null fails with
        // NullPointerException and a Long or String fails with ClassCastException.
        final int index = (int) aIndex;
        switch (caseIndex) {
            case 0:
                // xget cases return the schema-typed XmlObject, while get cases return plain Java
                // values.
                return clientData.xgetNoThreeDArray(index);
            case 1:
                // Example: caseIndex 1 with index 0 puts a new NoThreeD element in front of any
                // existing ones and returns it.
                return clientData.insertNewNoThreeD(index);
            case 2:
                return clientData.xgetLockedArray(index);
            case 3:
                return clientData.insertNewLocked(index);
            case 4:
                return clientData.getUIObjArray(index);
            case 5:
                return clientData.getVScrollArray(index);
            case 6:
                return clientData.getMultiLineArray(index);
            case 7:
                return clientData.xgetCameraArray(index);
            case 8:
                return clientData.insertNewCamera(index);
            case 9:
                return clientData.xgetIncArray(index);
            case 10:
                return clientData.insertNewInc(index);
            case 11:
                return clientData.getVTEditArray(index);
            case 12:
                return clientData.getLCTArray(index);
            case 13:
                return clientData.xgetLockTextArray(index);
            case 14:
                return clientData.insertNewLockText(index);
            case 15:
                return clientData.getDropLinesArray(index);
            case 16:
                return clientData.getMoveWithCellsArray(index);
            case 17:
                return clientData.getAnchorArray(index);
            case 18:
                return clientData.xgetRowArray(index);
            case 19:
                return clientData.insertNewRow(index);
            // Any caseIndex above 19 or below 0 falls through to the FmlaGroup read below.
            default:;
        }
        return clientData.getFmlaGroupArray(index);
    }

}
