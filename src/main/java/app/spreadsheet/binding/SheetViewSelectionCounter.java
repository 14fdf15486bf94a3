/*
 * Returns, boxed as an Integer, how many selection entries the wrapped sheet view holds: code 0
 * counts plain selections and any other code counts pivot selections.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionCounter implements Supplier {
  public final int operation;
  public final CTSheetViewImpl sheetView;

  public SheetViewSelectionCounter(CTSheetViewImpl sheetView, int operation) {
    this.operation = operation;
    this.sheetView = sheetView;
  }

  /**
   * The count is read from the view at each call, not cached.
   */
  @Override
  public final Object get() {
    int operation = this.operation;
    CTSheetViewImpl sheetView = this.sheetView;
    switch (operation) {
    case 0:
      return sheetView.sizeOfSelectionArray();
    default:
      return sheetView.sizeOfPivotSelectionArray();
    }
  }
}
