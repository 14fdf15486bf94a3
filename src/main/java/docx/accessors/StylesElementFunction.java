/*
 * Maps a position to a style of a CTStylesImpl, either returning the existing style at that
 * position or inserting a new one there, depending on the selector.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;

public final class StylesElementFunction implements Function {
    public final CTStylesImpl target;
    // 0 reads a style, anything else inserts a new one
    public final int index;

    public StylesElementFunction(CTStylesImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object v) {

        int idx = this.index;
        CTStylesImpl impl = this.target;
        // A null or non-Integer argument fails at this unboxing step.
        int k = (Integer) v;
        switch (idx) {
            case 0:
                return impl.getStyleArray(k);
            default:
                return impl.insertNewStyle(k);
        }

    }
}
