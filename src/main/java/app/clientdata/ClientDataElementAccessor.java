/*
 * Routes an index to one per-element operation of a CTClientDataImpl, with the operation fixed by
 * an integer selector at construction. Depending on the case, the call reads a plain value through
 * a get...Array method, reads the XmlBeans typed object through an xget...Array method, or creates
 * a new empty element at that position through insertNew.... The bound object and the selector
 * never change, so repeated apply calls all act on the same client data.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Lambda ElementAccessor for each element of CTClientData, used to get/insert an element.
 */
public final class ClientDataElementAccessor implements Function {
    
    /**
     * Values 0 to 28 match a case, and every other int runs insertNewMapOCX.
     */
    public final int selector;
    /**
     * Held by reference, so inserts made through this accessor change the element lists that every
     * other holder of the same object sees.
     */
    public final CTClientDataImpl clientData;

    public ClientDataElementAccessor(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object arg) {
        CTClientDataImpl clientData = this.clientData;
        // The argument must be an Integer. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int index = (Integer) arg;
        switch (selector) {
            // The insertNew cases add an element, so afterwards the later elements of that name
            // move up by one index and any size read earlier is out of date.
            case 0: { return clientData.insertNewSizeWithCells(index); } 
            case 1: { return clientData.getColoredArray(index); } 
            case 2: { return clientData.xgetFmlaMacroArray(index); } 
            case 3: { return clientData.insertNewFmlaMacro(index); } 
            case 4: { return clientData.getDropStyleArray(index); } 
            case 5: { return clientData.xgetColHiddenArray(index); } 
            case 6: { return clientData.insertNewColHidden(index); } 
            case 7: { return clientData.getAutoLineArray(index); } 
            case 8: { return clientData.xgetCheckedArray(index); } 
            case 9: { return clientData.insertNewChecked(index); } 
            case 10: { return clientData.getValArray(index); } 
            case 11: { return clientData.xgetScriptLocationArray(index); } 
            case 12: { return clientData.insertNewScriptLocation(index); } 
            case 13: { return clientData.xgetFirstButtonArray(index); } 
            case 14: { return clientData.insertNewFirstButton(index); } 
            case 15: { return clientData.getDismissArray(index); } 
            case 16: { return clientData.xgetAccel2Array(index); } 
            case 17: { return clientData.insertNewAccel2(index); } 
            case 18: { return clientData.xgetUIObjArray(index); } 
            case 19: { return clientData.insertNewUIObj(index); } 
            case 20: { return clientData.getDefaultSizeArray(index); } 
            case 21: { return clientData.getFirstButtonArray(index); } 
            case 22: { return clientData.getTextHAlignArray(index); } 
            case 23: { return clientData.xgetNoThreeD2Array(index); } 
            case 24: { return clientData.insertNewNoThreeD2(index); } 
            case 25: { return clientData.getRecalcAlwaysArray(index); } 
            case 26: { return clientData.xgetDDEArray(index); } 
            case 27: { return clientData.insertNewDDE(index); } 
            case 28: { return clientData.xgetMapOCXArray(index); } 
        } 

        // The default path changes the client data, unlike the get and xget cases, because it
        // inserts a new MapOCX element at the given index.
        return clientData.insertNewMapOCX(index); 
    } 

}
