/*
 * Adapts one write on a CTClientDataImpl into a BiConsumer taking an index and a value: the
 * constructor fixes the target and a kind number, and accept unboxes the index, casts the value to
 * the type the chosen method takes and calls it. Kinds 0 to 28 select either set…Array or
 * xset…Array, which write over the element at that index, or insert…, which adds a new element
 * there, each on a named child list. Any other kind runs setVisibleArray.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataArraySetter implements BiConsumer {
    public final int kind; public final CTClientDataImpl target;
    public ClientDataArraySetter(CTClientDataImpl target, int kind) { this.kind = kind; this.target = target; }
    /**
     * The cast follows the chosen method, so the caller must pass the right type for the kind:
     * kind 1 needs an STTrueFalseBlank, kind 0 the STTrueFalseBlank.Enum constant, kind 3 an
     * XmlInteger and kind 16 a BigInteger. A mismatch throws ClassCastException before the target
     * method is called. A null value passes the cast and reaches the target method unchanged,
     * while a null pos fails the Integer unboxing.
     */
    @Override public void accept(Object pos, Object value) {
        int idx = (Integer) pos; CTClientDataImpl t = target;
        switch (kind) {
            case 0  -> t.insertRecalcAlways(idx, (STTrueFalseBlank.Enum) value);
            case 1  -> t.xsetDDEArray(idx, (STTrueFalseBlank) value);
            case 2  -> t.xsetMapOCXArray(idx, (STTrueFalseBlank) value);
            case 3  -> t.xsetColumnArray(idx, (XmlInteger) value);
            case 4  -> t.setScriptExtendedArray(idx, (String) value);
            case 5  -> t.insertScriptExtended(idx, (String) value);
            case 6  -> t.setSelTypeArray(idx, (String) value);
            case 7  -> t.insertSelType(idx, (String) value);
            case 8  -> t.setAutoPictArray(idx, (STTrueFalseBlank.Enum) value);
            case 9  -> t.insertAutoPict(idx, (STTrueFalseBlank.Enum) value);
            case 10 -> t.xsetLCTArray(idx, (XmlString) value);
            case 11 -> t.xsetDismissArray(idx, (STTrueFalseBlank) value);
            case 12 -> t.setMultiSelArray(idx, (String) value);
            case 13 -> t.insertMultiSel(idx, (String) value);
            case 14 -> t.xsetCancelArray(idx, (STTrueFalseBlank) value);
            case 15 -> t.xsetFmlaRangeArray(idx, (XmlString) value);
            case 16 -> t.setDxArray(idx, (BigInteger) value);
            case 17 -> t.insertDx(idx, (BigInteger) value);
            case 18 -> t.xsetAutoLineArray(idx, (STTrueFalseBlank) value);
            case 19 -> t.setRowHiddenArray(idx, (STTrueFalseBlank.Enum) value);
            case 20 -> t.insertRowHidden(idx, (STTrueFalseBlank.Enum) value);
            case 21 -> t.setColHiddenArray(idx, (STTrueFalseBlank.Enum) value);
            case 22 -> t.insertColHidden(idx, (STTrueFalseBlank.Enum) value);
            case 23 -> t.setDDEArray(idx, (STTrueFalseBlank.Enum) value);
            case 24 -> t.insertDDE(idx, (STTrueFalseBlank.Enum) value);
            case 25 -> t.xsetMaxArray(idx, (XmlInteger) value);
            case 26 -> t.xsetSelTypeArray(idx, (XmlString) value);
            case 27 -> t.setDisabledArray(idx, (STTrueFalseBlank.Enum) value);
            case 28 -> t.insertDisabled(idx, (STTrueFalseBlank.Enum) value);
            default -> t.setVisibleArray(idx, (STTrueFalseBlank.Enum) value);
        }
    }
}
