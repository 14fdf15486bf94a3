/*
 * Turns one indexed operation on a CTClientDataImpl into a plain Function: the constructor fixes
 * the target element and a kind number, and apply converts its Object argument to an int index and
 * calls the one method that kind selects. Kinds 0 to 28 each pick either a read from a child list
 * (get…Array for the Java value, xget…Array for the XML-typed object) or an insertNew… that adds
 * an element at the index and returns it. Any other kind, negative or above 28, runs
 * insertNewTextHAlign.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataAccessor implements Function {
    public final int kind; public final CTClientDataImpl target;
    public ClientDataAccessor(CTClientDataImpl target, int kind) { this.kind = kind; this.target = target; }
    /**
     * pos must be a non-null Integer: a null fails the unboxing with a NullPointerException and
     * any other type fails the cast with a ClassCastException, both before the switch runs.
     */
    @Override public Object apply(Object pos) {
        int idx = (Integer) pos; CTClientDataImpl t = target;
        return switch (kind) {
            case 0  -> t.insertNewScriptText(idx);
            case 1  -> t.getPageArray(idx);
            case 2  -> t.xgetSecretEditArray(idx);
            case 3  -> t.insertNewSecretEdit(idx);
            case 4  -> t.getFmlaMacroArray(idx);
            case 5  -> t.xgetDefaultArray(idx);
            case 6  -> t.insertNewDefault(idx);
            case 7  -> t.getColumnArray(idx);
            case 8  -> t.getMapOCXArray(idx);
            case 9  -> t.xgetDxArray(idx);
            case 10 -> t.insertNewDx(idx);
            case 11 -> t.getLockedArray(idx);
            case 12 -> t.getIncArray(idx);
            case 13 -> t.xgetTextVAlignArray(idx);
            case 14 -> t.insertNewTextVAlign(idx);
            case 15 -> t.getAccelArray(idx);
            case 16 -> t.xgetAutoScaleArray(idx);
            case 17 -> t.insertNewAutoScale(idx);
            case 18 -> t.xgetFmlaLinkArray(idx);
            case 19 -> t.insertNewFmlaLink(idx);
            case 20 -> t.getSecretEditArray(idx);
            case 21 -> t.getCancelArray(idx);
            case 22 -> t.xgetAnchorArray(idx);
            case 23 -> t.insertNewAnchor(idx);
            case 24 -> t.xgetPrintObjectArray(idx);
            case 25 -> t.insertNewPrintObject(idx);
            case 26 -> t.xgetRecalcAlwaysArray(idx);
            case 27 -> t.insertNewRecalcAlways(idx);
            case 28 -> t.xgetTextHAlignArray(idx);
            default -> t.insertNewTextHAlign(idx);
        };
    }
}
