/*
 * Exposes indexed reads and inserts on four child lists of one CTSmartTagRunImpl through the raw
 * Function interface. An even operation index reads the entry at the given Integer position, and
 * the following odd index inserts a new entry of that kind there and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunAccessor3 implements Function
{
    // Selects which operation apply() performs.
    public final int opIndex;
    public final CTSmartTagRunImpl target;

    public SmartTagRunAccessor3( CTSmartTagRunImpl target, int opIndex )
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
            return target.getDelArray( t );

        case 1:
            return target.insertNewDel( t );

        case 2:
            return target.getOMathParaArray( t );

        case 3:
            return target.insertNewOMathPara( t );

        case 4:
            return target.getPermStartArray( t );

        case 5:
            return target.insertNewPermStart( t );

        case 6:
            return target.getMoveToArray( t );

        case 7:
        // Any opIndex outside 0 to 7 inserts into the MoveTo list.
        default:
            return target.insertNewMoveTo( t );
        }
    }
}
