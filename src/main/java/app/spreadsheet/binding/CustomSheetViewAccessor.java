package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

/**
 * Adapts the {@code CustomSheetView} methods of {@link CTCustomSheetViewsImpl} into an
 * index-based accessor: mode 0 gets, any other mode inserts.
 */
public final class CustomSheetViewAccessor implements Function {
  /**
   * Final, so an instance never switches between getting and inserting. Negative modes insert too.
   */
  public final int mode;
  public final CTCustomSheetViewsImpl target;

  public CustomSheetViewAccessor(CTCustomSheetViewsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Null or non-Integer input throws here, so no view is read or inserted.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getCustomSheetViewArray(i);
      default: return target.insertNewCustomSheetView(i);
    }
  }
}
