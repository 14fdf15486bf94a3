/*
 * Bundles a client-data object with a selector into a Function from an element index to a result,
 * giving a second table of element operations alongside ClientDataElementAccessor2. The selector
 * and target are set once in the constructor, and apply reads both on every call without changing
 * them, so one instance always performs the same call. Its numbering is its own: selector 20 here
 * returns the ListItem Java value, while selector 2 in ClientDataElementAccessor2 returns the
 * typed ListItem object.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

// Calls the CTClientDataImpl getter or inserter chosen by the selector with the given index.
public final class ClientDataElementGetter implements Function
{
    /**
     * Values 0 to 28 each pick one call. Every other value, negative ones included, reaches the
     * default and inserts a new WidthMin element rather than reading one, so a bad selector alters
     * the document instead of failing.
     */
    public final int selector;

    public final CTClientDataImpl clientData;

    @Override
    public final Object apply(final Object arg)
    {
        // The argument must be a non-null Integer. The (int) cast unboxes it, so null throws
        // NullPointerException and a Long or String throws ClassCastException before any
        // client-data call is made.
        switch (this.selector)
        {
            case 0:
                return this.clientData.getTextVAlignArray((int) arg);
            case 1:
                return this.clientData.getFmlaLinkArray((int) arg);
            case 2:
                return this.clientData.getLockTextArray((int) arg);
            case 3:
                return this.clientData.xgetScriptExtendedArray((int) arg);
            case 4:
                return this.clientData.insertNewScriptExtended((int) arg);
            case 5:
                return this.clientData.getSelArray((int) arg);
            case 6:
                return this.clientData.xgetDropLinesArray((int) arg);
            case 7:
                return this.clientData.insertNewDropLines((int) arg);
            case 8:
                return this.clientData.getHelpArray((int) arg);
            case 9:
                return this.clientData.getAutoScaleArray((int) arg);
            case 10:
                return this.clientData.xgetMultiLineArray((int) arg);
            case 11:
                return this.clientData.insertNewMultiLine((int) arg);
            case 12:
                return this.clientData.getMinArray((int) arg);
            case 13:
                return this.clientData.xgetVTEditArray((int) arg);
            case 14:
                return this.clientData.insertNewVTEdit((int) arg);
            case 15:
                return this.clientData.xgetColoredArray((int) arg);
            case 16:
                return this.clientData.insertNewColored((int) arg);
            case 17:
                return this.clientData.xgetFmlaGroupArray((int) arg);
            case 18:
                return this.clientData.insertNewFmlaGroup((int) arg);
            case 19:
                return this.clientData.getMaxArray((int) arg);
            case 20:
                return this.clientData.getListItemArray((int) arg);
            case 21:
                return this.clientData.getJustLastXArray((int) arg);
            case 22:
                return this.clientData.getNoThreeDArray((int) arg);
            case 23:
                return this.clientData.xgetHorizArray((int) arg);
            case 24:
                return this.clientData.insertNewHoriz((int) arg);
            case 25:
                return this.clientData.getNoThreeD2Array((int) arg);
            case 26:
                return this.clientData.xgetAutoFillArray((int) arg);
            case 27:
                return this.clientData.insertNewAutoFill((int) arg);
            case 28:
                return this.clientData.xgetWidthMinArray((int) arg);
            default:
                return this.clientData.insertNewWidthMin((int) arg);
        }

    }

    public ClientDataElementGetter(final CTClientDataImpl clientData, final int selector)
    {
        this.selector = selector;
        this.clientData = clientData;
    }
}
