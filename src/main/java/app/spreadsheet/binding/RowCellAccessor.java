package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

/**
 * Adapts the {@code C} methods of {@link CTRowImpl} into an index-based accessor: mode 0 gets,
 * any other mode inserts.
 */
public final class RowCellAccessor implements Function {
  /**
   * Final, so one instance always gets or always inserts. Negative modes insert.
   */
  public final int mode;
  public final CTRowImpl target;

  public RowCellAccessor(CTRowImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer index throws here, before any cell access.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getCArray(i);
      default: return target.insertNewC(i);
    }
  }
}
