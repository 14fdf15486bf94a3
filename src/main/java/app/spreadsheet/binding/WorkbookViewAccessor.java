package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

/**
 * Adapts the {@code WorkbookView} methods of {@link CTBookViewsImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class WorkbookViewAccessor implements Function {
  /**
   * Final, so an instance never mixes getting and inserting. Negative modes also insert.
   */
  public final int mode;
  public final CTBookViewsImpl target;

  public WorkbookViewAccessor(CTBookViewsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer argument throws here, with the target untouched.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getWorkbookViewArray(i);
      default: return target.insertNewWorkbookView(i);
    }
  }
}
