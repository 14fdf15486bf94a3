/*
 * Returns the live count of one child list of a CTSettingsImpl as an Integer typed as Object:
 * index 0 gives SmartTagType, 1 gives ActiveWritingStyle, and 2 or any other value gives
 * AttachedSchema.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsSizeSupplier implements Supplier {
    public final int index;
    public final CTSettingsImpl target;

    public SettingsSizeSupplier(final CTSettingsImpl target,
                                final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return target.sizeOfSmartTagTypeArray();
            case 1:
                return target.sizeOfActiveWritingStyleArray();
            default:
                return target.sizeOfAttachedSchemaArray();
        }
    }

}
