/*
 * Maps an index onto one indexed read or insert call on a bound CTClientDataImpl, with the call
 * fixed by an integer selector. The get...Array cases return the element's plain Java value, the
 * xget...Array cases return the XmlBeans typed object for it, and the insertNew cases add a fresh
 * element at that index and return it. The result comes back as Object, so the caller must know
 * which selector it built in order to cast it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Calls one indexed get or insert-new method of CTClientDataImpl, picked by the selector.
 */
public final class ClientDataGetter implements Function {
    /**
     * Cases 0 to 28 are explicit, and any other value reads the SizeWithCells entry through the
     * final return.
     */
    public final int selector;
    public final CTClientDataImpl clientData;

    public ClientDataGetter(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object arg) {
        CTClientDataImpl clientData = this.clientData;
        // Unboxing throws ClassCastException for a non-Integer and NullPointerException for null,
        // before any client data is touched.
        int index = (Integer) arg;
        switch (selector) {
            case 0: { return clientData.xgetCFArray(index); } 
            // Selector 0 with index 2 returns the typed object of CF entry 2. Selector 1 with
            // index 2 inserts a new CF element there instead, which moves the old entry 2 to index
            // 3.
            case 1: { return clientData.insertNewCF(index); } 
            case 2: { return clientData.getValidIdsArray(index); } 
            case 3: { return clientData.xgetAccelArray(index); } 
            case 4: { return clientData.insertNewAccel(index); } 
            case 5: { return clientData.xgetValidIdsArray(index); } 
            case 6: { return clientData.insertNewValidIds(index); } 
            case 7: { return clientData.xgetVScrollArray(index); } 
            case 8: { return clientData.insertNewVScroll(index); } 
            case 9: { return clientData.xgetVisibleArray(index); } 
            case 10: { return clientData.insertNewVisible(index); } 
            case 11: { return clientData.getPrintObjectArray(index); } 
            case 12: { return clientData.getAutoFillArray(index); } 
            case 13: { return clientData.getHorizArray(index); } 
            case 14: { return clientData.getRowArray(index); } 
            case 15: { return clientData.xgetRowHiddenArray(index); } 
            case 16: { return clientData.insertNewRowHidden(index); } 
            case 17: { return clientData.xgetFmlaTxbxArray(index); } 
            case 18: { return clientData.insertNewFmlaTxbx(index); } 
            case 19: { return clientData.xgetPageArray(index); } 
            case 20: { return clientData.insertNewPage(index); } 
            case 21: { return clientData.getCameraArray(index); } 
            case 22: { return clientData.getCFArray(index); } 
            case 23: { return clientData.getScriptTextArray(index); } 
            case 24: { return clientData.getFmlaTxbxArray(index); } 
            case 25: { return clientData.getDefaultArray(index); } 
            case 26: { return clientData.getScriptLocationArray(index); } 
            case 27: { return clientData.xgetScriptLanguageArray(index); } 
            case 28: { return clientData.insertNewScriptLanguage(index); } 
        }
        
        // Used for selectors outside 0 to 28. It only reads, so it leaves the element lists
        // unchanged.
        return clientData.xgetSizeWithCellsArray(index); 
    }

}
