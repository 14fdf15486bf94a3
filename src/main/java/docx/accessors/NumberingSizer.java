/*
 * Reports how many entries one of three lists of a CTNumberingImpl holds, boxed as Integer, with
 * the list picked by the constructor's selector.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingSizer
implements Supplier<Integer> {

    public final CTNumberingImpl target;

    // selects the member that is called
    public final int             index;


    public NumberingSizer(final CTNumberingImpl target, final int index) {
        this.index  = index;
        this.target = target;
    }

    @Override
    public final Integer get() {
        switch (this.index) {
        case 1  : return this.target.sizeOfNumArray();
        case 0  : return this.target.sizeOfAbstractNumArray();
        // Selector 0 counts abstractNum entries and 1 counts num entries. Every other value, such
        // as 2 or -1, counts numPicBullet entries.
        default : return this.target.sizeOfNumPicBulletArray();
        }
    }
}
