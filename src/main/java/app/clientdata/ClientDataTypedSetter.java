/*
 * Adapts one write on a CTClientDataImpl to a BiConsumer of index and value, with the target and a
 * kind number fixed by the constructor. accept unboxes the index, casts the value to the type the
 * selected method expects and calls it. set…Array and xset…Array write over the element at that
 * index, while insert… adds a new element there. Kinds 0 to 28 each choose one such call, and any
 * other kind runs xsetAnchorArray with an XmlString.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataTypedSetter implements BiConsumer {
    public final int kind; public final CTClientDataImpl target;
    public ClientDataTypedSetter(CTClientDataImpl target, int kind) { this.kind = kind; this.target = target; }
    /**
     * The kind decides the value type, and the set and xset forms of one list differ. Kind 7 needs
     * an STTrueFalseBlank for SecretEdit, while kind 25 needs the STTrueFalseBlank.Enum constant;
     * likewise kind 15 takes an XmlInteger for Dx. A wrong type throws ClassCastException before
     * the target method is called, and a null pos fails the Integer unboxing.
     */
    @Override public void accept(Object pos, Object value) {
        int idx = (Integer) pos; CTClientDataImpl t = target;
        switch (kind) {
            case 0  -> t.insertVisible(idx, (STTrueFalseBlank.Enum) value);
            case 1  -> t.setAccel2Array(idx, (BigInteger) value);
            case 2  -> t.insertAccel2(idx, (BigInteger) value);
            case 3  -> t.xsetMinArray(idx, (XmlInteger) value);
            case 4  -> t.xsetScriptTextArray(idx, (XmlString) value);
            case 5  -> t.setPageArray(idx, (BigInteger) value);
            case 6  -> t.insertPage(idx, (BigInteger) value);
            case 7  -> t.xsetSecretEditArray(idx, (STTrueFalseBlank) value);
            case 8  -> t.setFmlaMacroArray(idx, (String) value);
            case 9  -> t.insertFmlaMacro(idx, (String) value);
            case 10 -> t.xsetDefaultArray(idx, (STTrueFalseBlank) value);
            case 11 -> t.setColumnArray(idx, (BigInteger) value);
            case 12 -> t.insertColumn(idx, (BigInteger) value);
            case 13 -> t.setMapOCXArray(idx, (STTrueFalseBlank.Enum) value);
            case 14 -> t.insertMapOCX(idx, (STTrueFalseBlank.Enum) value);
            case 15 -> t.xsetDxArray(idx, (XmlInteger) value);
            case 16 -> t.setLockedArray(idx, (STTrueFalseBlank.Enum) value);
            case 17 -> t.insertLocked(idx, (STTrueFalseBlank.Enum) value);
            case 18 -> t.setIncArray(idx, (BigInteger) value);
            case 19 -> t.insertInc(idx, (BigInteger) value);
            case 20 -> t.xsetTextVAlignArray(idx, (XmlString) value);
            case 21 -> t.setAccelArray(idx, (BigInteger) value);
            case 22 -> t.insertAccel(idx, (BigInteger) value);
            case 23 -> t.xsetAutoScaleArray(idx, (STTrueFalseBlank) value);
            case 24 -> t.xsetFmlaLinkArray(idx, (XmlString) value);
            case 25 -> t.setSecretEditArray(idx, (STTrueFalseBlank.Enum) value);
            case 26 -> t.insertSecretEdit(idx, (STTrueFalseBlank.Enum) value);
            case 27 -> t.setCancelArray(idx, (STTrueFalseBlank.Enum) value);
            case 28 -> t.insertCancel(idx, (STTrueFalseBlank.Enum) value);
            default -> t.xsetAnchorArray(idx, (XmlString) value);
        }
    }
}
