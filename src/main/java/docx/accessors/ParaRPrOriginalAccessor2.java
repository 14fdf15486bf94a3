/*
 * Exposes indexed reads and inserts on the repeated property lists of one CTParaRPrOriginalImpl
 * through the raw Function interface, choosing the list and the action by an operation index fixed
 * at construction. Each even index reads the entry at the position passed to apply(), and the odd
 * index right after it inserts a new entry of that kind at that position and returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalAccessor2 implements Function
{
    // Selects which operation apply() performs.
    public final int opIndex;
    /**
     * Element that each call reads or extends; a null target is not rejected here and fails only
     * once apply() runs.
     */
    public final CTParaRPrOriginalImpl target;

    public ParaRPrOriginalAccessor2( CTParaRPrOriginalImpl target, int opIndex )
    {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object apply( Object o )
    {
        // The argument has to be a boxed Integer; null fails with a NullPointerException and other
        // types with a ClassCastException.
        int t = ( Integer ) o;
        switch ( opIndex )
        {
        case 0:
            return target.getFitTextArray( t );

        case 1:
            return target.insertNewFitText( t );

        case 2:
            return target.getStrikeArray( t );

        case 3:
            return target.insertNewStrike( t );

        case 4:
            return target.getBCsArray( t );

        case 5:
            return target.insertNewBCs( t );

        case 6:
            return target.getPositionArray( t );

        case 7:
            return target.insertNewPosition( t );

        case 8:
            return target.getEffectArray( t );

        case 9:
            return target.insertNewEffect( t );

        case 10:
            return target.getRFontsArray( t );

        case 11:
            return target.insertNewRFonts( t );

        case 12:
            return target.getOMathArray( t );

        case 13:
            return target.insertNewOMath( t );

        case 14:
            return target.getUArray( t );

        case 15:
            return target.insertNewU( t );

        case 16:
            return target.getSpecVanishArray( t );

        case 17:
            return target.insertNewSpecVanish( t );

        case 18:
            return target.getSpacingArray( t );

        case 19:
            return target.insertNewSpacing( t );

        case 20:
            return target.getRStyleArray( t );

        case 21:
            return target.insertNewRStyle( t );

        case 22:
            return target.getRtlArray( t );

        case 23:
            return target.insertNewRtl( t );

        case 24:
            return target.getShadowArray( t );

        case 25:
            return target.insertNewShadow( t );

        case 26:
            return target.getSnapToGridArray( t );

        case 27:
            return target.insertNewSnapToGrid( t );

        case 28:
            return target.getEastAsianLayoutArray( t );

        case 29:
        // An opIndex outside 0 to 29 also inserts into the EastAsianLayout list; for example,
        // opIndex 29 and opIndex 99 with argument 0 both call insertNewEastAsianLayout(0).
        default:
            return target.insertNewEastAsianLayout( t );
        }
    }
}
