/*
 * Exposes one indexed read or insert on a CTClientDataImpl as a Function over an Integer index,
 * with the operation chosen by a kind number fixed in the constructor. get…Array returns the Java
 * value, xget…Array returns the XML-typed object, and insertNew… adds an element at the index and
 * returns it. Kinds 0 to 28 each pick one of these, and any other kind falls to
 * xgetScriptTextArray.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataGetter2 implements Function {
    public final int kind; public final CTClientDataImpl target;
    public ClientDataGetter2(CTClientDataImpl target, int kind) { this.kind = kind; this.target = target; }
    /**
     * pos must be a non-null Integer or the cast fails before any call. Range checks on idx are
     * left to the target's own methods.
     */
    @Override public Object apply(Object pos) {
        int idx = (Integer) pos; CTClientDataImpl t = target;
        return switch (kind) {
            case 0  -> t.xgetColumnArray(idx);
            case 1  -> t.insertNewColumn(idx);
            case 2  -> t.getScriptExtendedArray(idx);
            case 3  -> t.getSelTypeArray(idx);
            case 4  -> t.getAutoPictArray(idx);
            case 5  -> t.xgetLCTArray(idx);
            case 6  -> t.insertNewLCT(idx);
            case 7  -> t.xgetDismissArray(idx);
            case 8  -> t.insertNewDismiss(idx);
            case 9  -> t.getMultiSelArray(idx);
            case 10 -> t.xgetCancelArray(idx);
            case 11 -> t.insertNewCancel(idx);
            case 12 -> t.xgetFmlaRangeArray(idx);
            case 13 -> t.insertNewFmlaRange(idx);
            case 14 -> t.getDxArray(idx);
            case 15 -> t.xgetAutoLineArray(idx);
            case 16 -> t.insertNewAutoLine(idx);
            case 17 -> t.getRowHiddenArray(idx);
            case 18 -> t.getColHiddenArray(idx);
            case 19 -> t.getDDEArray(idx);
            case 20 -> t.xgetMaxArray(idx);
            case 21 -> t.insertNewMax(idx);
            case 22 -> t.xgetSelTypeArray(idx);
            case 23 -> t.insertNewSelType(idx);
            case 24 -> t.getDisabledArray(idx);
            case 25 -> t.getVisibleArray(idx);
            case 26 -> t.getAccel2Array(idx);
            case 27 -> t.xgetMinArray(idx);
            case 28 -> t.insertNewMin(idx);
            default -> t.xgetScriptTextArray(idx);
        };
    }
}
