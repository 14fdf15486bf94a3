package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;

/**
 * Adapts the {@code FilterColumn} methods of {@link CTAutoFilterImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class FilterColumnAccessor implements Function {
  /**
   * Set once at construction. Any value other than 0, including negatives, selects insertion.
   */
  public final int mode;
  public final CTAutoFilterImpl target;

  public FilterColumnAccessor(CTAutoFilterImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null argument or a non-Integer one throws before the target is called.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getFilterColumnArray(i);
      default: return target.insertNewFilterColumn(i);
    }
  }
}
