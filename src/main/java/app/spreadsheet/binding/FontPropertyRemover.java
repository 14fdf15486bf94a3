/*
 * Removes the occurrence at a given Integer index from one repeated property list of the wrapped
 * font, the operation code picking the list with the same numbering as the font property counter,
 * so a caller can read a count there and then remove by index.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyRemover implements Consumer {
  public final int operation;
  public final CTFontImpl font;

  public FontPropertyRemover(CTFontImpl font, int operation) {
    this.operation = operation;
    this.font = font;
  }

  @Override
  public final void accept(Object value) {
    int operation = this.operation;
    CTFontImpl font = this.font;
    // A null argument throws here on unboxing, before any list is touched.
    int intValue = (Integer) value;
    switch (operation) {
    case 0:
      font.removeShadow(intValue);
      return;
    case 1:
      font.removeColor(intValue);
      return;
    case 2:
      font.removeName(intValue);
      return;
    case 3:
      font.removeFamily(intValue);
      return;
    case 4:
      font.removeExtend(intValue);
      return;
    case 5:
      font.removeScheme(intValue);
      return;
    case 6:
      font.removeSz(intValue);
      return;
    case 7:
      font.removeI(intValue);
      return;
    case 8:
      font.removeB(intValue);
      return;
    case 9:
      font.removeVertAlign(intValue);
      return;
    case 10:
      font.removeCondense(intValue);
      return;
    case 11:
      font.removeCharset(intValue);
      return;
    case 12:
      font.removeU(intValue);
      return;
    case 13:
      font.removeOutline(intValue);
      return;
    // Any code outside 0 to 13 falls through to removing a strike element.
    default:
      font.removeStrike(intValue);
      return;
    }
  }
}
