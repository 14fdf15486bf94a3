/*
 * Maps an Integer index to a child of the wrapped color scale, either reading the existing color
 * or cfvo at that position or inserting a new one there, as the fixed operation code selects.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleItemAccessor implements Function {
  public final int operation;
  public final CTColorScaleImpl colorScale;

  public ColorScaleItemAccessor(CTColorScaleImpl colorScale, int operation) {
    this.operation = operation;
    this.colorScale = colorScale;
  }

  @Override
  public final Object apply(Object value) {
    int operation = this.operation;
    CTColorScaleImpl colorScale = this.colorScale;
    // The argument must be a non-null Integer; anything else fails on this cast or unboxing.
    int intValue = (Integer) value;
    switch (operation) {
    case 0:
      return colorScale.getColorArray(intValue);
    case 1:
      return colorScale.insertNewColor(intValue);
    case 2:
      return colorScale.getCfvoArray(intValue);
    default:
      return colorScale.insertNewCfvo(intValue);
    }
  }
}
