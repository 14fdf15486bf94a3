/*
 * Deletes the child at a given Integer index from one repeated list of the wrapped color scale:
 * code 0 removes from the color list, any other code from the cfvo list.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleItemRemover implements Consumer {
  public final int operation;
  public final CTColorScaleImpl colorScale;

  public ColorScaleItemRemover(CTColorScaleImpl colorScale, int operation) {
    this.operation = operation;
    this.colorScale = colorScale;
  }

  @Override
  public final void accept(Object value) {
    int operation = this.operation;
    CTColorScaleImpl colorScale = this.colorScale;
    // Unboxing means a null index throws before any removal.
    int intValue = (Integer) value;
    switch (operation) {
    case 0:
      colorScale.removeColor(intValue);
      return;
    default:
      colorScale.removeCfvo(intValue);
      return;
    }
  }
}
