/*
 * Reports on demand the size of one repeated child list of the wrapped color scale, chosen by the
 * operation code fixed at construction and boxed as an Integer.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleCounter implements Supplier {
  public final int operation;
  public final CTColorScaleImpl colorScale;

  public ColorScaleCounter(CTColorScaleImpl colorScale, int operation) {
    this.operation = operation;
    this.colorScale = colorScale;
  }

  @Override
  public final Object get() {
    int operation = this.operation;
    CTColorScaleImpl colorScale = this.colorScale;
    switch (operation) {
    case 0:
      return colorScale.sizeOfColorArray();
    // Every code other than 0, negatives included, selects the cfvo list.
    default:
      return colorScale.sizeOfCfvoArray();
    }
  }
}
