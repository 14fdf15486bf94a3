/*
 * Exposes indexed reads and inserts on the repeated property lists of one CTRPrOriginalImpl
 * through the raw Function interface, with the list and the action picked by an operation index
 * set at construction. Indexes pair up: 2k reads the entry at the given position and 2k+1 inserts
 * a new one of the same kind there, so 16 reads the Em list and 17 inserts into it. Results are
 * returned as Object for the caller to cast.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalAccessor implements Function
{
    // Selects which operation apply() performs.
    public final int opIndex;
    /**
     * Element every call acts on; it is not null-checked, so a null target fails only inside
     * apply().
     */
    public final CTRPrOriginalImpl target;

    public RPrOriginalAccessor( CTRPrOriginalImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply( Object o )
    {
        // Unboxing rejects null with a NullPointerException and non-Integer arguments with a
        // ClassCastException.
        int t = ( Integer ) o;
        switch ( opIndex )
        {
        case 0:
            return target.getBCsArray( t );

        case 1:
            return target.insertNewBCs( t );

        case 2:
            return target.getBdrArray( t );

        case 3:
            return target.insertNewBdr( t );

        case 4:
            return target.getICsArray( t );

        case 5:
            return target.insertNewICs( t );

        case 6:
            return target.getSpacingArray( t );

        case 7:
            return target.insertNewSpacing( t );

        case 8:
            return target.getImprintArray( t );

        case 9:
            return target.insertNewImprint( t );

        case 10:
            return target.getCapsArray( t );

        case 11:
            return target.insertNewCaps( t );

        case 12:
            return target.getRStyleArray( t );

        case 13:
            return target.insertNewRStyle( t );

        case 14:
            return target.getEastAsianLayoutArray( t );

        case 15:
            return target.insertNewEastAsianLayout( t );

        case 16:
            return target.getEmArray( t );

        case 17:
            return target.insertNewEm( t );

        case 18:
            return target.getFitTextArray( t );

        case 19:
            return target.insertNewFitText( t );

        case 20:
            return target.getSmallCapsArray( t );

        case 21:
            return target.insertNewSmallCaps( t );

        case 22:
            return target.getKernArray( t );

        case 23:
            return target.insertNewKern( t );

        case 24:
            return target.getColorArray( t );

        case 25:
            return target.insertNewColor( t );

        case 26:
            return target.getEffectArray( t );

        case 27:
            return target.insertNewEffect( t );

        case 28:
            return target.getVanishArray( t );

        case 29:
        // Any opIndex above 29 or below 0 inserts into the Vanish list.
        default:
            return target.insertNewVanish( t );
        }
    }
}
