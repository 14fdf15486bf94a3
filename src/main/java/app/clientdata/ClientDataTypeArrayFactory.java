/*
 * Creates arrays of a component type selected by a kind number fixed at construction, exposed
 * through a raw IntFunction so the result comes back as Object. The kinds map to
 * STTrueFalseBlank.Enum, STTrueFalseBlank, XmlInteger, XmlString, String or BigInteger, and any
 * kind outside 0 to 28 produces a BigInteger array.
 */
package app.clientdata;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataTypeArrayFactory implements IntFunction {
    public final int kind;
    public ClientDataTypeArrayFactory(int kind) { this.kind = kind; }
    /**
     * Every slot starts as null; a size of 0 gives an empty array and a negative size throws
     * NegativeArraySizeException. For example, kind 13 with size 4 gives a BigInteger[4], while
     * kind 9 gives an STTrueFalseBlank[4], the XML-typed form rather than the enum constant that
     * kind 7 gives.
     */
    @Override public Object apply(int size) {
        return switch (kind) {
            case 0  -> new STTrueFalseBlank.Enum[size];
            case 1  -> new STTrueFalseBlank.Enum[size];
            case 2  -> new XmlInteger[size];
            case 3  -> new XmlString[size];
            case 4  -> new XmlString[size];
            case 5  -> new XmlString[size];
            case 6  -> new XmlString[size];
            case 7  -> new STTrueFalseBlank.Enum[size];
            case 8  -> new STTrueFalseBlank.Enum[size];
            case 9  -> new STTrueFalseBlank[size];
            case 10 -> new String[size];
            case 11 -> new STTrueFalseBlank.Enum[size];
            case 12 -> new STTrueFalseBlank[size];
            case 13 -> new BigInteger[size];
            case 14 -> new BigInteger[size];
            case 15 -> new STTrueFalseBlank.Enum[size];
            case 16 -> new STTrueFalseBlank.Enum[size];
            case 17 -> new STTrueFalseBlank.Enum[size];
            case 18 -> new BigInteger[size];
            case 19 -> new STTrueFalseBlank.Enum[size];
            case 20 -> new BigInteger[size];
            case 21 -> new String[size];
            case 22 -> new BigInteger[size];
            case 23 -> new STTrueFalseBlank[size];
            case 24 -> new String[size];
            case 25 -> new STTrueFalseBlank[size];
            case 26 -> new String[size];
            case 27 -> new XmlInteger[size];
            case 28 -> new XmlInteger[size];
            default -> new BigInteger[size];
        };
    }
}
