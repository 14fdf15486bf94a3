/*
 * Reports how many elements one child list of a CTClientDataImpl holds, as a Supplier whose list
 * is chosen by a kind number fixed at construction. The kind numbering matches ClientDataRemover2
 * case for case, including the default Locked list, so pairing the two with the same kind keeps
 * the count and the removal on one list.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier2 implements Supplier {
    public final int kind; public final CTClientDataImpl target;
    public ClientDataSizeSupplier2(CTClientDataImpl target, int kind) { this.kind = kind; this.target = target; }
    /**
     * The int count is boxed to an Integer because the raw Supplier returns Object. It is read at
     * each call, so after an insert or removal a new get() gives the new count. A count of 0
     * leaves no valid index for the indexed wrappers.
     */
    @Override public Object get() {
        CTClientDataImpl t = target;
        return switch (kind) {
            case 0  -> t.sizeOfMapOCXArray();
            case 1  -> t.sizeOfColumnArray();
            case 2  -> t.sizeOfScriptExtendedArray();
            case 3  -> t.sizeOfSelTypeArray();
            case 4  -> t.sizeOfAutoPictArray();
            case 5  -> t.sizeOfLCTArray();
            case 6  -> t.sizeOfDismissArray();
            case 7  -> t.sizeOfMultiSelArray();
            case 8  -> t.sizeOfCancelArray();
            case 9  -> t.sizeOfFmlaRangeArray();
            case 10 -> t.sizeOfDxArray();
            case 11 -> t.sizeOfAutoLineArray();
            case 12 -> t.sizeOfRowHiddenArray();
            case 13 -> t.sizeOfColHiddenArray();
            case 14 -> t.sizeOfDDEArray();
            case 15 -> t.sizeOfMaxArray();
            case 16 -> t.sizeOfSelTypeArray();
            case 17 -> t.sizeOfDisabledArray();
            case 18 -> t.sizeOfVisibleArray();
            case 19 -> t.sizeOfAccel2Array();
            case 20 -> t.sizeOfMinArray();
            case 21 -> t.sizeOfScriptTextArray();
            case 22 -> t.sizeOfPageArray();
            case 23 -> t.sizeOfSecretEditArray();
            case 24 -> t.sizeOfFmlaMacroArray();
            case 25 -> t.sizeOfDefaultArray();
            case 26 -> t.sizeOfColumnArray();
            case 27 -> t.sizeOfMapOCXArray();
            case 28 -> t.sizeOfDxArray();
            default -> t.sizeOfLockedArray();
        };
    }
}
