/*
 * Maps an Integer index into the wrapped font collection: code 0 returns the font already at that
 * position, any other code inserts a new font element there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;

public final class FontsAccessor implements Function {
  public final int operation;
  public final CTFontsImpl fonts;

  public FontsAccessor(CTFontsImpl fonts, int operation) {
    this.operation = operation;
    this.fonts = fonts;
  }

  @Override
  public final Object apply(Object value) {
    int operation = this.operation;
    CTFontsImpl fonts = this.fonts;
    int intValue = (Integer) value;
    switch (operation) {
    case 0:
      return fonts.getFontArray(intValue);
    default:
      return fonts.insertNewFont(intValue);
    }
  }
}
