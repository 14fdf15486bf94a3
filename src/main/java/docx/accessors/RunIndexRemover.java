/*
 * Removes a child of a run element at the zero-based position passed to accept, through Consumer.
 * Selectors 0 and 1 pick two specific lists. Every other selector, including negatives and values
 * above 2, reaches removeMonthShort.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunIndexRemover implements Consumer {

    public final int index;
    public final CTRImpl target;

    public RunIndexRemover(CTRImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // A null argument throws NullPointerException on unboxing.
        final var value = (Integer) arg;
        switch(index) {
            case 0:
                target.removeDelInstrText(value);
                break;
            case 1:
                target.removeObject(value);
                break;
            default:
                target.removeMonthShort(value);
                break;
        }
    }
}
