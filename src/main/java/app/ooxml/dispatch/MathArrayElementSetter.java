/*
 * Replaces the element at a given index in one of four child lists of an Office Math object, with
 * the list fixed by the operation code at construction. Codes 0, 1 and 2 select
 * CustomXmlInsRangeStart, CustomXmlInsRangeEnd and FldSimple. Every other value writes SmartTag
 * through the default branch.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

/**
 * Sets the element at a given index of one of the target's child arrays, chosen by {@code operation}.
 */
public final class MathArrayElementSetter
implements BiConsumer {
    public final int operation;
    public final CTOMathImpl target;

    public MathArrayElementSetter(CTOMathImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    /**
     * The first argument must be an Integer within the chosen list's current range. The element
     * must have that list's schema type, or the cast fails before the write.
     */
    @Override
    public final void accept(Object object, Object element) {
        int n = (Integer)object;
        CTOMathImpl math = this.target;
        switch (this.operation) {
            case 0: {
                math.setCustomXmlInsRangeStartArray(n, (CTTrackChange)element);
                break;
            }
            case 1: {
                math.setCustomXmlInsRangeEndArray(n, (CTMarkup)element);
                break;
            }
            case 2: {
                math.setFldSimpleArray(n, (CTSimpleField)element);
                break;
            }
            default: {
                math.setSmartTagArray(n, (CTSmartTagRun)element);
            }
        }
    }
}
