/*
 * Builds new arrays whose component type is chosen by a kind number fixed at construction, so a
 * caller can get an array typed for one of the XmlBeans value kinds through the plain IntFunction
 * interface. Kinds 0 to 28 choose among STTrueFalseBlank.Enum, STTrueFalseBlank,
 * XmlNonNegativeInteger, XmlInteger, XmlString, String and BigInteger, and every other kind yields
 * an STTrueFalseBlank array.
 */
package app.clientdata;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataArrayFactory2 implements IntFunction {
    public final int kind;
    public ClientDataArrayFactory2(int kind) { this.kind = kind; }
    /**
     * size becomes the array length and every slot starts as null, so 0 gives an empty array and a
     * negative size throws NegativeArraySizeException. Because the interface is raw, the array
     * comes back as Object and the caller must cast it; for example, kind 12 with size 3 gives a
     * BigInteger[3].
     */
    @Override public Object apply(int size) {
        return switch (kind) {
            case 0  -> new STTrueFalseBlank.Enum[size];
            case 1  -> new XmlNonNegativeInteger[size];
            case 2  -> new STTrueFalseBlank[size];
            case 3  -> new STTrueFalseBlank.Enum[size];
            case 4  -> new XmlInteger[size];
            case 5  -> new STTrueFalseBlank.Enum[size];
            case 6  -> new String[size];
            case 7  -> new STTrueFalseBlank.Enum[size];
            case 8  -> new STTrueFalseBlank.Enum[size];
            case 9  -> new XmlString[size];
            case 10 -> new STTrueFalseBlank.Enum[size];
            case 11 -> new STTrueFalseBlank[size];
            case 12 -> new BigInteger[size];
            case 13 -> new XmlInteger[size];
            case 14 -> new STTrueFalseBlank[size];
            case 15 -> new XmlInteger[size];
            case 16 -> new STTrueFalseBlank[size];
            case 17 -> new XmlString[size];
            case 18 -> new String[size];
            case 19 -> new STTrueFalseBlank[size];
            case 20 -> new String[size];
            case 21 -> new STTrueFalseBlank[size];
            case 22 -> new XmlString[size];
            case 23 -> new STTrueFalseBlank.Enum[size];
            case 24 -> new String[size];
            case 25 -> new XmlString[size];
            case 26 -> new STTrueFalseBlank[size];
            case 27 -> new String[size];
            case 28 -> new STTrueFalseBlank.Enum[size];
            default -> new STTrueFalseBlank[size];
        };
    }
}
