/*
 * Returns, boxed as an Integer, how many occurrences of one font property element the wrapped font
 * holds, the operation code choosing among fifteen properties: codes 0 to 13 map to fixed
 * properties in switch order, and any other code counts strike elements.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyCounter implements Supplier {
  public final int operation;
  public final CTFontImpl font;

  public FontPropertyCounter(CTFontImpl font, int operation) {
    this.operation = operation;
    this.font = font;
  }

  @Override
  public final Object get() {
    int operation = this.operation;
    CTFontImpl font = this.font;
    // The code order matches the one the font property remover uses, so one code names the same
    // property in both.
    switch (operation) {
    case 0:
      return font.sizeOfShadowArray();
    case 1:
      return font.sizeOfColorArray();
    case 2:
      return font.sizeOfNameArray();
    case 3:
      return font.sizeOfFamilyArray();
    case 4:
      return font.sizeOfExtendArray();
    case 5:
      return font.sizeOfSchemeArray();
    case 6:
      return font.sizeOfSzArray();
    case 7:
      return font.sizeOfIArray();
    case 8:
      return font.sizeOfBArray();
    case 9:
      return font.sizeOfVertAlignArray();
    case 10:
      return font.sizeOfCondenseArray();
    case 11:
      return font.sizeOfCharsetArray();
    case 12:
      return font.sizeOfUArray();
    case 13:
      return font.sizeOfOutlineArray();
    default:
      return font.sizeOfStrikeArray();
    }
  }
}
