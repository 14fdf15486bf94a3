/*
 * Removes one child element, at an index given at call time, from a form-field data element. The
 * constructor fixes which child kind to remove through the selector, and accept runs the matching
 * remove call. Both fields are final, so an instance always targets the same element and the same
 * kind.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FfDataRemover implements Consumer {
    public final int selector;
    public final CTFFDataImpl target;

    public FfDataRemover(final CTFFDataImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        // The argument must be a boxed Integer: null throws NullPointerException and any other
        // type throws ClassCastException before target is touched.
        final int i = (int) obj;
        switch (selector) {
            case 0: target.removeEnabled(i); return;
            case 1: target.removeExitMacro(i); return;
            case 2: target.removeEntryMacro(i); return;
            case 3: target.removeCalcOnExit(i); return;
            case 4: target.removeDdList(i); return;
            case 5: target.removeTabIndex(i); return;
            case 6: target.removeTextInput(i); return;
            case 7: target.removeCheckBox(i); return;
            case 8: target.removeHelpText(i); return;
            case 9: target.removeLabel(i); return;
            case 10: target.removeStatusText(i); return;
            // Any selector outside 0 to 10, for example 11, 42 or -1, falls through to removeName.
            default: target.removeName(i); return;
        }
    }
}
