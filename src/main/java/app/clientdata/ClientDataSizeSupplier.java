/*
 * Reports how many entries one repeating element list of a bound CTClientDataImpl currently holds,
 * with the list fixed by an integer selector. Its selector numbering matches ClientDataRemover, so
 * the same value reads a list's size and removes from that list. The count is read fresh on each
 * get call, so it reflects inserts and removals made through the other helpers on the same object.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

/**
 * Lambda Size Supplier for Arrays in CTClientData.
 */
public final class ClientDataSizeSupplier implements Supplier {

    /**
     * Values 0 to 28 name a list, and any other int counts DDE entries.
     */
    public final int selector;
    /**
     * Only read here and never changed, so several suppliers can share one object.
     */
    public final CTClientDataImpl clientData;

    public ClientDataSizeSupplier(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    /**
     * The int count is autoboxed to an Integer because the raw Supplier returns Object. An empty
     * list gives 0, and the indexes that remove or set can use then run from 0 to the size minus
     * one.
     */
    @Override
    public final Object get() {
        CTClientDataImpl clientData = this.clientData;
        switch (selector) {
            case 0: { return clientData.sizeOfRowArray(); } 
            case 1: { return clientData.sizeOfRowHiddenArray(); } 
            case 2: { return clientData.sizeOfFmlaTxbxArray(); } 
            case 3: { return clientData.sizeOfPageArray(); } 
            case 4: { return clientData.sizeOfCameraArray(); } 
            case 5: { return clientData.sizeOfCFArray(); } 
            case 6: { return clientData.sizeOfScriptTextArray(); } 
            case 7: { return clientData.sizeOfFmlaTxbxArray(); } 
            case 8: { return clientData.sizeOfDefaultArray(); } 
            case 9: { return clientData.sizeOfScriptLocationArray(); } 
            case 10: { return clientData.sizeOfScriptLanguageArray(); } 
            case 11: { return clientData.sizeOfSizeWithCellsArray(); } 
            case 12: { return clientData.sizeOfColoredArray(); } 
            case 13: { return clientData.sizeOfFmlaMacroArray(); } 
            case 14: { return clientData.sizeOfDropStyleArray(); } 
            case 15: { return clientData.sizeOfColHiddenArray(); } 
            case 16: { return clientData.sizeOfAutoLineArray(); } 
            case 17: { return clientData.sizeOfCheckedArray(); } 
            case 18: { return clientData.sizeOfValArray(); } 
            case 19: { return clientData.sizeOfScriptLocationArray(); } 
            case 20: { return clientData.sizeOfFirstButtonArray(); } 
            case 21: { return clientData.sizeOfDismissArray(); } 
            case 22: { return clientData.sizeOfAccel2Array(); } 
            case 23: { return clientData.sizeOfUIObjArray(); } 
            case 24: { return clientData.sizeOfDefaultSizeArray(); } 
            case 25: { return clientData.sizeOfFirstButtonArray(); } 
            case 26: { return clientData.sizeOfTextHAlignArray(); } 
            case 27: { return clientData.sizeOfNoThreeD2Array(); } 
            case 28: { return clientData.sizeOfRecalcAlwaysArray(); } 
        } 
        
        // Used for selectors outside 0 to 28 and counts the DDE entries.
        return clientData.sizeOfDDEArray(); 
    }

}
