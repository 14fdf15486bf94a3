/*
 * Reads or creates one element in a child list of an Office Math argument, with both the list and
 * the action fixed by the operation code at construction. Even codes 0 to 8 return the existing
 * element at the given index. Each odd code inserts a fresh element of the same kind at that index
 * and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Gets or inserts an element at a given index of one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathArgElementAccessor
implements Function {
    public final int operation;
    public final CTOMathArgImpl target;

    public MathArgElementAccessor(CTOMathArgImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    /**
     * Any code other than 0 to 8, including 9 and negatives, reaches the final insert of a LimUpp
     * element, so calling this method may change the target.
     */
    @Override
    public final Object apply(Object object) {
        int n = (Integer)object;
        CTOMathArgImpl mathArg = this.target;
        switch (this.operation) {
            case 0: {
                return mathArg.getBarArray(n);
            }
            case 1: {
                return mathArg.insertNewBar(n);
            }
            case 2: {
                return mathArg.getRadArray(n);
            }
            case 3: {
                return mathArg.insertNewRad(n);
            }
            case 4: {
                return mathArg.getEqArrArray(n);
            }
            case 5: {
                return mathArg.insertNewEqArr(n);
            }
            case 6: {
                return mathArg.getHyperlinkArray(n);
            }
            case 7: {
                return mathArg.insertNewHyperlink(n);
            }
            case 8: {
                return mathArg.getLimUppArray(n);
            }
        }
        return mathArg.insertNewLimUpp(n);
    }
}
