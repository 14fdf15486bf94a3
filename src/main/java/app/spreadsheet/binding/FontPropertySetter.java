/*
 * Replaces the entry at an index in one of a font's repeated properties, taking the index and the
 * new value as the two BiConsumer arguments. Mode picks the property in the same order
 * FontPropertyAccessor uses, but with one number per property instead of a read-and-insert pair,
 * so setter mode n writes what accessor mode 2n reads. For example, mode 6 with index 0 and a
 * CTFontSize sets the first size, which FontPropertyAccessor mode 12 returns.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertySetter implements BiConsumer {
    public final int mode;
    public final CTFontImpl target;

    public FontPropertySetter(CTFontImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o2) {
        // The first argument unboxes to the index; null throws NullPointerException before any
        // mode is examined.
        int intValue = (int) o;
        switch (mode) {
            // The second argument is cast to the property's type before the call, so passing, say,
            // a CTColor in mode 0 throws ClassCastException and leaves the font unchanged; shadow,
            // extend, i, b, condense, outline and strike all take CTBooleanProperty.
            case 0:
                target.setShadowArray(intValue, (CTBooleanProperty) o2);
                break;
            case 1:
                target.setColorArray(intValue, (CTColor) o2);
                break;
            case 2:
                target.setNameArray(intValue, (CTFontName) o2);
                break;
            case 3:
                target.setFamilyArray(intValue, (CTFontFamily) o2);
                break;
            case 4:
                target.setExtendArray(intValue, (CTBooleanProperty) o2);
                break;
            case 5:
                target.setSchemeArray(intValue, (CTFontScheme) o2);
                break;
            case 6:
                target.setSzArray(intValue, (CTFontSize) o2);
                break;
            case 7:
                target.setIArray(intValue, (CTBooleanProperty) o2);
                break;
            case 8:
                target.setBArray(intValue, (CTBooleanProperty) o2);
                break;
            case 9:
                target.setVertAlignArray(intValue, (CTVerticalAlignFontProperty) o2);
                break;
            case 10:
                target.setCondenseArray(intValue, (CTBooleanProperty) o2);
                break;
            case 11:
                target.setCharsetArray(intValue, (CTIntProperty) o2);
                break;
            case 12:
                target.setUArray(intValue, (CTUnderlineProperty) o2);
                break;
            case 13:
                target.setOutlineArray(intValue, (CTBooleanProperty) o2);
                break;
            // Mode 14 and every unlisted value write strike.
            default:
                target.setStrikeArray(intValue, (CTBooleanProperty) o2);
                break;
        }
    }
}
