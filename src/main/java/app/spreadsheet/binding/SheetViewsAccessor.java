/*
 * Maps an Integer index into the wrapped sheet view collection: code 0 returns the view already at
 * that position, any other code inserts a new view there and returns it.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

public final class SheetViewsAccessor implements Function {
  public final int operation;
  public final CTSheetViewsImpl sheetViews;

  public SheetViewsAccessor(CTSheetViewsImpl sheetViews, int operation) {
    this.operation = operation;
    this.sheetViews = sheetViews;
  }

  @Override
  public final Object apply(Object value) {
    int operation = this.operation;
    CTSheetViewsImpl sheetViews = this.sheetViews;
    // Unboxing makes a null index throw.
    int intValue = (Integer) value;
    switch (operation) {
    case 0:
      return sheetViews.getSheetViewArray(intValue);
    default:
      return sheetViews.insertNewSheetView(intValue);
    }
  }
}
