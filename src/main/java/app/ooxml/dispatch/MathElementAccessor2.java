/*
 * Reads or creates one element in a child list of an Office Math object, with both the list and
 * the action chosen by the operation code at construction. Even codes 0 to 8 get the element at
 * the index, and odd codes insert a new one there and return it. For example, 6 and 7 read and
 * insert FldSimple, the list that the array setter writes under code 2.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Gets or inserts an element at a given index of one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathElementAccessor2
implements Function {
    public final int operation;
    public final CTOMathImpl target;

    public MathElementAccessor2(CTOMathImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        int n = (Integer)object;
        CTOMathImpl math = this.target;
        switch (this.operation) {
            case 0: {
                return math.getSSupArray(n);
            }
            case 1: {
                return math.insertNewSSup(n);
            }
            case 2: {
                return math.getCustomXmlInsRangeEndArray(n);
            }
            case 3: {
                return math.insertNewCustomXmlInsRangeEnd(n);
            }
            case 4: {
                return math.getRadArray(n);
            }
            case 5: {
                return math.insertNewRad(n);
            }
            case 6: {
                return math.getFldSimpleArray(n);
            }
            case 7: {
                return math.insertNewFldSimple(n);
            }
            case 8: {
                return math.getSmartTagArray(n);
            }
        }
        // Code 9 and every unmatched value insert a SmartTag, so an unknown code changes the
        // target instead of failing.
        return math.insertNewSmartTag(n);
    }
}
