/*
 * Gives Function access to the endnote list of an endnotes element. Selector 0 returns the endnote
 * at the zero-based position passed to apply. Every other selector, negatives included, inserts a
 * new endnote at that position and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

/**
 * A Function implementation for invoking CTEndnotesImpl.insertNew...() and CTEndnotesImpl.getXArray() methods.
 *
 */

public final class EndnotesElementAccessor implements Function {

    public final int index;
    public final CTEndnotesImpl target;

    public EndnotesElementAccessor(CTEndnotesImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // A null argument fails on unboxing.
        final var value = (Integer) arg;
        switch(index) {
            case 0:
                return target.getEndnoteArray(value);
            default:
                return target.insertNewEndnote(value);
        }
    }
}
