/*
 * Builds an empty array whose component type is chosen by a fixed integer selector, so a caller
 * holding only a raw IntFunction can still get, for example, a BigInteger[] or an XmlString[] of a
 * requested length. The selector is set once at construction and is read on every apply call,
 * while the length comes from each call. Every slot of a new array starts as null.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Creates an array of one of the element types used by CTClientDataImpl, picked by the selector.
 */
public final class ClientDataArrayFactory implements IntFunction {

    /**
     * Chooses the component type. Values 0 to 28 match an explicit case, and any other int,
     * negative ones included, falls through to the final return.
     */
    public final int selector;

    public ClientDataArrayFactory(int selector) {
        this.selector = selector;
    }

    /**
     * Returns Object because the class implements IntFunction as a raw type, so callers must cast
     * to the matching array type. For example, selector 9 with length 3 gives a BigInteger[3] of
     * three nulls, and casting that result to String[] throws ClassCastException.
     */
    @Override
    public final Object apply(int length) {
        // A length of 0 gives an empty array, and a negative length throws
        // NegativeArraySizeException. The component type matters because storing an element of another type into the array throws ArrayStoreException.
        switch (selector) {
            case 0: { return new STTrueFalseBlank.Enum[length]; } 
            case 1: { return new STTrueFalseBlank.Enum[length]; } 
            case 2: { return new STTrueFalseBlank.Enum[length]; } 
            case 3: { return new STTrueFalseBlank.Enum[length]; } 
            case 4: { return new STTrueFalseBlank[length]; } 
            case 5: { return new STTrueFalseBlank[length]; } 
            case 6: { return new String[length]; } 
            case 7: { return new STTrueFalseBlank.Enum[length]; } 
            case 8: { return new XmlString[length]; } 
            case 9: { return new BigInteger[length]; } 
            case 10: { return new STTrueFalseBlank.Enum[length]; } 
            case 11: { return new XmlInteger[length]; } 
            case 12: { return new STTrueFalseBlank[length]; } 
            case 13: { return new BigInteger[length]; } 
            case 14: { return new XmlString[length]; } 
            case 15: { return new STTrueFalseBlank[length]; } 
            case 16: { return new XmlNonNegativeInteger[length]; } 
            case 17: { return new XmlString[length]; } 
            case 18: { return new XmlInteger[length]; } 
            case 19: { return new BigInteger[length]; } 
            case 20: { return new STTrueFalseBlank[length]; } 
            case 21: { return new STTrueFalseBlank[length]; } 
            case 22: { return new STTrueFalseBlank[length]; } 
            case 23: { return new STTrueFalseBlank[length]; } 
            case 24: { return new XmlInteger[length]; } 
            case 25: { return new STTrueFalseBlank[length]; } 
            case 26: { return new BigInteger[length]; } 
            case 27: { return new XmlInteger[length]; } 
            case 28: { return new STTrueFalseBlank[length]; } 
        } 

        // Reached for every selector not listed above, such as 29 or -1, and gives the same
        // component type as cases 0 to 3.
        return new STTrueFalseBlank.Enum[length]; 
    }
}
