package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

/**
 * Reads or inserts one LvlOverride of a numbering instance, chosen by index.
 */
public final class NumAccessor implements Function{

	public final CTNumImpl impl;

    // 0 reads the element at the given position, anything else inserts a new one there
    public final int index;

    /**
     * Index 0 reads the override at the given position. 1, -1 and any other value insert one
     * there, moving later overrides up by one.
     */
    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                return impl.getLvlOverrideArray(((Integer)obj).intValue());
            default:
                return impl.insertNewLvlOverride(((Integer)obj).intValue());
        }
    }

	public NumAccessor(final CTNumImpl impl, final int index) {
        this.index = index;
        this.impl = impl;
    }

}
