package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

/**
 * Adapts the {@code CustomWorkbookView} methods of {@link CTCustomWorkbookViewsImpl} into an
 * index-based accessor: mode 0 gets, any other mode inserts.
 */
public final class CustomWorkbookViewAccessor implements Function {
  /**
   * Final, so an instance keeps one behaviour for its lifetime. Modes other than 0, negatives
   * included, insert.
   */
  public final int mode;
  public final CTCustomWorkbookViewsImpl target;

  public CustomWorkbookViewAccessor(CTCustomWorkbookViewsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer argument throws before any view is read or inserted.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getCustomWorkbookViewArray(i);
      default: return target.insertNewCustomWorkbookView(i);
    }
  }
}
