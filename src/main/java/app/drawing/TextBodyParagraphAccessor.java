/*
 * Presents a CTTextBodyImpl as a raw Function over its p children. Code 0 returns the p at the
 * given index, while any other code inserts a new p at that index and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;

//CTTextBody
public final class TextBodyParagraphAccessor implements Function {
    static final int GETTER = 0;
    static final int FACTORY = 1;

    public final CTTextBodyImpl target;
    public final int operation;

    public TextBodyParagraphAccessor(CTTextBodyImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        switch (operation) {
            case GETTER: return target.getPArray((int) i);
            default: /* FACTORY */ return target.insertNewP((int) i);
        }
    }
}
