/*
 * Adapts the target's indexed setters to a raw BiConsumer, with each instance bound at
 * construction to one element kind. accept writes the value into that kind's list at the Integer
 * index. Selectors 0 to 4 each pick a fixed kind, and any other value picks Name.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFCheckBox;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFName;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFTextInput;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

// The selector picks which indexed element setter of the target is called.
public final class FFDataSetter implements BiConsumer {
    public final int selector;
    public final CTFFDataImpl target;

    public FFDataSetter(CTFFDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch(this.selector) {
            case 0:
                this.target.setEnabledArray((Integer)index, (CTOnOff)value);
                break;
            case 1:
                this.target.setCalcOnExitArray((Integer)index, (CTOnOff)value);
                break;
            case 2:
                this.target.setTextInputArray((Integer)index, (CTFFTextInput)value);
                break;
            case 3:
                this.target.setCheckBoxArray((Integer)index, (CTFFCheckBox)value);
                break;
            case 4:
                this.target.setLabelArray((Integer)index, (CTDecimalNumber)value);
                break;
            // Reached for selector 5 and for any other value, such as 9 or -1.
            default:
                this.target.setNameArray((Integer)index, (CTFFName)value);
        }

    }
}
