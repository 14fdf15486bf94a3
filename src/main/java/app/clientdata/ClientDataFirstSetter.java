/*
 * Writes a value into one repeated child element of a client-data XML bean. Set and xset cases
 * replace the element at the given index, and insert cases add a new element there. caseIndex,
 * fixed at construction, picks the element list and the operation, and it also fixes the Java type
 * the value must have. A value of another type fails its cast with ClassCastException before the
 * bean is touched. Any caseIndex outside 0 to 19 inserts into the FmlaGroup list.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Declared as a raw BiConsumer, so both arguments arrive as Object and are type-checked only by
 * the casts below.
 */
public final class ClientDataFirstSetter implements BiConsumer {
    
    public final CTClientDataImpl clientData;
    public final int caseIndex;
    
    public ClientDataFirstSetter(final CTClientDataImpl aClientData,
             final int aCaseIndex) {
        caseIndex = aCaseIndex;
        clientData = aClientData;
    }

    @Override
    public void accept(final Object aIndex, final Object aValue) {
        final int index = (int) aIndex;
        switch (caseIndex) {
            case 0:
                // Insert cases shift existing elements at and after the index up by one; for
                // example insertUIObj(1, v) on a two-element list leaves v at position 1 and the
                // old second element at position 2.
                clientData.insertUIObj(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 1:
                clientData.setVScrollArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 2:
                clientData.insertVScroll(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 3:
                clientData.setMultiLineArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 4:
                clientData.insertMultiLine(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 5:
                // xset cases take the XmlBeans schema type itself (STTrueFalseBlank, XmlInteger)
                // rather than the Java enum or BigInteger that set and insert cases expect.
                clientData.xsetCameraArray(index, (STTrueFalseBlank) aValue);
                break;
            case 6:
                clientData.xsetIncArray(index, (XmlInteger) aValue);
                break;
            case 7:
                // Example: caseIndex 7 with arguments 2 and BigInteger.TEN replaces the third
                // VTEdit value with 10. caseIndex 8 with the same arguments adds 10 as a new third
                // entry instead.
                clientData.setVTEditArray(index, (BigInteger) aValue);
                break;
            case 8:
                clientData.insertVTEdit(index, (BigInteger) aValue);
                break;
            case 9:
                clientData.setLCTArray(index, (String) aValue);
                break;
            case 10:
                clientData.insertLCT(index, (String) aValue);
                break;
            case 11:
                clientData.xsetLockTextArray(index, (STTrueFalseBlank) aValue);
                break;
            case 12:
                clientData.setDropLinesArray(index, (BigInteger) aValue);
                break;
            case 13:
                clientData.insertDropLines(index, (BigInteger) aValue);
                break;
            case 14:
                clientData.setMoveWithCellsArray(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 15:
                clientData.insertMoveWithCells(index, (STTrueFalseBlank.Enum) aValue);
                break;
            case 16:
                clientData.setAnchorArray(index, (String) aValue);
                break;
            case 17:
                clientData.insertAnchor(index, (String) aValue);
                break;
            case 18:
                clientData.xsetRowArray(index, (XmlInteger) aValue);
                break;
            case 19:
                clientData.setFmlaGroupArray(index, (String) aValue);
                break;
            default:
                clientData.insertFmlaGroup(index, (String) aValue);
        }

    }

}
