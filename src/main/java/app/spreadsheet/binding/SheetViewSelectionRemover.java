/*
 * Removes the entry at a given Integer index from the wrapped sheet view's selection list for code
 * 0, or from its pivot selection list for any other code.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionRemover implements Consumer {
  public final int operation;
  public final CTSheetViewImpl sheetView;

  public SheetViewSelectionRemover(CTSheetViewImpl sheetView, int operation) {
    this.operation = operation;
    this.sheetView = sheetView;
  }

  @Override
  public final void accept(Object value) {
    int operation = this.operation;
    CTSheetViewImpl sheetView = this.sheetView;
    // A null index throws here on unboxing, before anything is removed.
    int intValue = (Integer) value;
    switch (operation) {
    case 0:
      sheetView.removeSelection(intValue);
      return;
    default:
      sheetView.removePivotSelection(intValue);
      return;
    }
  }
}
