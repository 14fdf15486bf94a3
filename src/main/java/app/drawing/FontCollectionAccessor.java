/*
 * Offers a CTFontCollectionImpl as a raw Function over its font entries. With code 0, apply
 * returns the font at the given index; with any other code it inserts a new font there and returns
 * it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;

//CTFontCollection
public final class FontCollectionAccessor implements Function {
    static final int GETTER = 0;
    static final int FACTORY = 1;

    public final CTFontCollectionImpl target;
    public final int operation;

    public FontCollectionAccessor(CTFontCollectionImpl r, int op) {
        operation = op;
        target = r;
    }

    @Override
    public final Object apply(Object i) {
        switch (operation) {
            case GETTER: return target.getFontArray((int) i);
            default: /* FACTORY */ return target.insertNewFont((int) i);
        }
    }
}
