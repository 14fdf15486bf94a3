/*
 * Replaces the child at a given position in one list of the wrapped color scale with a supplied
 * element, taking index and value as raw objects.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleItemSetter implements BiConsumer {
  public final int operation;
  public final CTColorScaleImpl colorScale;

  public ColorScaleItemSetter(CTColorScaleImpl colorScale, int operation) {
    this.operation = operation;
    this.colorScale = colorScale;
  }

  @Override
  public final void accept(Object index, Object value) {
    int operation = this.operation;
    CTColorScaleImpl colorScale = this.colorScale;
    // The index is unboxed first, so a null index fails before the value is cast.
    int intValue = (Integer) index;
    switch (operation) {
    // The value must match the chosen list, a CTColor for code 0 and a CTCfvo otherwise, or the
    // cast throws.
    case 0:
      colorScale.setColorArray(intValue, (CTColor) value);
      return;
    default:
      colorScale.setCfvoArray(intValue, (CTCfvo) value);
      return;
    }
  }
}
