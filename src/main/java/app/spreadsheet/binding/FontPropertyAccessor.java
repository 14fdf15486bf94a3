/*
 * Reaches each repeated property of a font definition by index through one Function, with mode
 * choosing both the property and the operation. Modes come in pairs: an even mode reads the entry
 * at the index, and the following odd mode inserts a new entry there and returns it, in the order
 * shadow, color, name, family, extend, scheme, sz, i, b, vertAlign, condense, charset, u, outline
 * and strike. For example, mode 2 with index 0 returns the first color, and mode 3 with index 0
 * inserts a new color at position 0.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyAccessor implements Function {
    /**
     * Fixed at construction; FontPropertySetter numbers the same properties at half these values,
     * so setter mode 1 matches modes 2 and 3 here.
     */
    public final int mode;
    public final CTFontImpl target;

    public FontPropertyAccessor(CTFontImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getShadowArray(intValue);
            case 1:
                return target.insertNewShadow(intValue);
            case 2:
                return target.getColorArray(intValue);
            case 3:
                return target.insertNewColor(intValue);
            case 4:
                return target.getNameArray(intValue);
            case 5:
                return target.insertNewName(intValue);
            case 6:
                return target.getFamilyArray(intValue);
            case 7:
                return target.insertNewFamily(intValue);
            case 8:
                return target.getExtendArray(intValue);
            case 9:
                return target.insertNewExtend(intValue);
            case 10:
                return target.getSchemeArray(intValue);
            case 11:
                return target.insertNewScheme(intValue);
            case 12:
                return target.getSzArray(intValue);
            case 13:
                return target.insertNewSz(intValue);
            case 14:
                return target.getIArray(intValue);
            case 15:
                return target.insertNewI(intValue);
            case 16:
                return target.getBArray(intValue);
            case 17:
                return target.insertNewB(intValue);
            case 18:
                return target.getVertAlignArray(intValue);
            case 19:
                return target.insertNewVertAlign(intValue);
            case 20:
                return target.getCondenseArray(intValue);
            case 21:
                return target.insertNewCondense(intValue);
            case 22:
                return target.getCharsetArray(intValue);
            case 23:
                return target.insertNewCharset(intValue);
            case 24:
                return target.getUArray(intValue);
            case 25:
                return target.insertNewU(intValue);
            case 26:
                return target.getOutlineArray(intValue);
            case 27:
                return target.insertNewOutline(intValue);
            case 28:
                return target.getStrikeArray(intValue);
            // Mode 29 and every other unlisted value, negatives included, insert a strike entry.
            default:
                return target.insertNewStrike(intValue);
        }
    }
}
