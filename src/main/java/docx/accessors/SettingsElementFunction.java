/*
 * Maps a position to a child element of a CTSettingsImpl for three lists: SmartTagType,
 * ActiveWritingStyle and AttachedSchema. Selectors 0, 2 and 4 read the existing element, and 1, 3
 * and the default insert a new one at that position and return it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsElementFunction
        implements Function {

    public final CTSettingsImpl target;
    // selects which element array apply() reads from or inserts into
    public final int index;

    public SettingsElementFunction(CTSettingsImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {
        int idx = this.index;
        CTSettingsImpl impl = this.target;
        int k = (Integer) v;
        switch (idx) {
            case 0:
                return impl.getSmartTagTypeArray(k);
            case 1:
                return impl.insertNewSmartTagType(k);
            case 2:
                return impl.getActiveWritingStyleArray(k);
            case 3:
                return impl.insertNewActiveWritingStyle(k);
            case 4:
                return impl.getAttachedSchemaArray(k);
            // Every selector other than 0 to 4, negatives included, inserts a new AttachedSchema.
            default:
                return impl.insertNewAttachedSchema(k);
        }

    }
}
