/*
 * Replaces the child at an Integer index in one of four lists of a CTSdtContentRunImpl bean,
 * through the BiConsumer interface. Its opcodes match SdtContentRunIndexedRemover: 0 is
 * customXmlDelRangeEnd, 1 is customXml, 2 is del, and anything else is commentRangeStart. One
 * opcode value therefore names the same list for removing and for replacing.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunIndexedSetter implements BiConsumer{
    public final int opcode;

    public final CTSdtContentRunImpl target;

    public SdtContentRunIndexedSetter(CTSdtContentRunImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int opcode = this.opcode;
        CTSdtContentRunImpl target = this.target;
        // The index and then the value are cast before the bean is touched. A value of the wrong
        // class, such as a CTMarkup under opcode 3, throws ClassCastException and nothing changes.
        int position = (int) index;
        
        switch (opcode)
        {
        case 0:
            target.setCustomXmlDelRangeEndArray(position, (CTMarkup) value);
            return;
        case 1:
            target.setCustomXmlArray(position, (CTCustomXmlRun) value);
            return;
        case 2:
            target.setDelArray(position, (CTRunTrackChange) value);
            return;
        default:
            target.setCommentRangeStartArray(position, (CTMarkupRange) value);
            return;
        }
    }
}
