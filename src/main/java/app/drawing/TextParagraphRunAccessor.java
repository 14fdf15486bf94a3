/*
 * Binds a CTTextParagraphImpl as a raw Function over three child lists: fld, br and r. For each
 * list, an even code reads the child at the given index, and the following odd code inserts a new
 * child there and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

//CTTextParagraph
public final class TextParagraphRunAccessor implements Function {
    static final int GETTER_TEXTFIELD = 0, SETTER_TEXTFIELD = 1;
    static final int GETTER_BREAK = 2, SETTER_BREAK = 3;
    static final int GETTER_TEXTRUN = 4, SETTER_TEXTRUN = 5;

    public final CTTextParagraphImpl target;
    public final int operation;

    public TextParagraphRunAccessor(CTTextParagraphImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        // Codes 0 and 1 act on fld and codes 2 and 3 on br. Code 4 reads an r child, and 5 or any
        // unknown code inserts one.
        switch (operation) {
            case GETTER_TEXTFIELD: return target.getFldArray((int) i);
            case SETTER_TEXTFIELD: return target.insertNewFld((int) i);

            case GETTER_BREAK: return target.getBrArray((int) i);
            case SETTER_BREAK: return target.insertNewBr((int) i);

            case GETTER_TEXTRUN: return target.getRArray((int) i);
            default: /* SETTER_TEXTRUN */ return target.insertNewR((int) i);
        }
    }
}
