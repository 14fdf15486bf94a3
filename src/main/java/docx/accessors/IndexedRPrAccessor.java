/*
 * Gives indexed access to the RPr list of one CTSdtEndPrImpl through the raw Function interface:
 * operation 0 reads the entry at the given Integer position, and any other index inserts a new
 * entry there and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;

public final class IndexedRPrAccessor implements Function
{
    // Selects which operation apply() performs.
    public final int opIndex;
    public final CTSdtEndPrImpl target;

    public IndexedRPrAccessor( CTSdtEndPrImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply( Object o )
    {
        int t = ( Integer ) o;
        switch ( opIndex )
        {
        case 0:
            return target.getRPrArray( t );

        case 1:
        default:
            return target.insertNewRPr( t );
        }
    }
}
