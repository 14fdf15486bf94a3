/*
 * Reads or inserts LsdException entries of a CTLatentStylesImpl at an Integer position, reading
 * when the selector is 0 and inserting otherwise.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;

public final class LatentStylesExceptionAccessor implements Function{


	

    public final CTLatentStylesImpl impl;

    // 0 reads the element at the given position, anything else inserts a new one there
    public final int index;

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                return impl.getLsdExceptionArray(((Integer)obj).intValue());
            // Any non-zero selector, such as 1, 7 or -1, inserts a new entry at the position and
            // returns it.
            default:
                return impl.insertNewLsdException(((Integer)obj).intValue());
        }
    }

	public LatentStylesExceptionAccessor(final CTLatentStylesImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
