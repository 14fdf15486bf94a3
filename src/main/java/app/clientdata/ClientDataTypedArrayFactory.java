/*
 * Allocates a null-filled array whose component type is picked by an integer selector, for callers
 * that see only a raw IntFunction. Its numbering differs from ClientDataArrayFactory, so the same
 * number can give different types in the two classes. Selector 0 here gives XmlInteger[], while
 * selector 0 there gives STTrueFalseBlank.Enum[].
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Creates an array of one of the element types used by CTClientDataImpl, picked by the selector.
 */
public final class ClientDataTypedArrayFactory implements IntFunction {
    
    /**
     * Values 0 to 27 have their own case, and 28 along with every other int reaches the final
     * return.
     */
    public final int selector;

    public ClientDataTypedArrayFactory(int selector) {
        this.selector = selector;
    }

    /**
     * Returns Object, so the caller must cast the result. For example, selector 8 with length 2
     * gives a String[2] that holds two nulls.
     */
    @Override
    public final Object apply(int length) {
        // A length of 0 gives an empty array, and a negative length throws
        // NegativeArraySizeException. Elements of another type stored into the returned
        // array throw ArrayStoreException.
        switch (selector) {
            case 0: { return new XmlInteger[length]; } 
            case 1: { return new STTrueFalseBlank[length]; } 
            case 2: { return new STTrueFalseBlank.Enum[length]; } 
            case 3: { return new XmlInteger[length]; } 
            case 4: { return new STTrueFalseBlank.Enum[length]; } 
            case 5: { return new STTrueFalseBlank[length]; } 
            case 6: { return new STTrueFalseBlank.Enum[length]; } 
            case 7: { return new BigInteger[length]; } 
            case 8: { return new String[length]; } 
            case 9: { return new STTrueFalseBlank[length]; } 
            case 10: { return new XmlInteger[length]; } 
            case 11: { return new STTrueFalseBlank[length]; } 
            case 12: { return new BigInteger[length]; } 
            case 13: { return new BigInteger[length]; } 
            case 14: { return new String[length]; } 
            case 15: { return new String[length]; } 
            case 16: { return new STTrueFalseBlank.Enum[length]; } 
            case 17: { return new String[length]; } 
            case 18: { return new STTrueFalseBlank[length]; } 
            case 19: { return new String[length]; } 
            case 20: { return new STTrueFalseBlank[length]; } 
            case 21: { return new XmlString[length]; } 
            case 22: { return new STTrueFalseBlank[length]; } 
            case 23: { return new BigInteger[length]; } 
            case 24: { return new XmlString[length]; } 
            case 25: { return new STTrueFalseBlank[length]; } 
            case 26: { return new XmlString[length]; } 
            case 27: { return new STTrueFalseBlank[length]; } 
        } 

        // Selector 28, any negative value and anything above 28 all give an
        // STTrueFalseBlank.Enum[] of the requested length.
        return new STTrueFalseBlank.Enum[length];
    }

}
