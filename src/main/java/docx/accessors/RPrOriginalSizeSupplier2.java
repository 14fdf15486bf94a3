/*
 * Reports the length of one child list of a CTRPrOriginalImpl element. The list is picked by an
 * int selector fixed at construction, and the int count comes back boxed as an Integer inside
 * Object.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalSizeSupplier2 implements Supplier<Object>
{
    // Chooses which array size get() returns
    public final int selector;
    public final CTRPrOriginalImpl target;

    public RPrOriginalSizeSupplier2(CTRPrOriginalImpl target, final int selector) {this.selector = selector; this.target = target;}

    @Override
    public final Object get()
    {
        switch(this.selector)
        {
        case 0: return this.target.sizeOfVertAlignArray();
        case 1: return this.target.sizeOfShadowArray();
        case 2: return this.target.sizeOfRFontsArray();
        case 3: return this.target.sizeOfSpecVanishArray();
        case 4: return this.target.sizeOfRtlArray();
        case 5: return this.target.sizeOfDstrikeArray();
        case 6: return this.target.sizeOfWArray();
        case 7: return this.target.sizeOfOutlineArray();
        // Selector 8 and any unlisted value, negatives included, report the oMath count.
        default: return this.target.sizeOfOMathArray();
        }
    }
}
