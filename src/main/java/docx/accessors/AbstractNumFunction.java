/*
 * Adapts the target's Lvl element list to a raw Function. apply takes a boxed Integer index and
 * returns either the Lvl already at that position or a newly inserted one, as the selector fixed
 * at construction decides.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;

// The selector picks which indexed element accessor of the target is called.
public final class AbstractNumFunction implements Function {
    public final int selector;
    public final CTAbstractNumImpl target;

    public AbstractNumFunction(CTAbstractNumImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        switch(this.selector) {
            case 0:
                return this.target.getLvlArray((Integer)index);
            // Every selector except 0, negative ones included, inserts a new Lvl here.
            default:
                return this.target.insertNewLvl((Integer)index);
        }
    }
}
