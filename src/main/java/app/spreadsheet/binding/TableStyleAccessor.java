package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

/**
 * Adapts the {@code TableStyle} methods of {@link CTTableStylesImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class TableStyleAccessor implements Function {
  /**
   * Set once. Any value other than 0, negatives included, selects insertion.
   */
  public final int mode;
  public final CTTableStylesImpl target;

  public TableStyleAccessor(CTTableStylesImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer argument throws before the target is called.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getTableStyleArray(i);
      default: return target.insertNewTableStyle(i);
    }
  }
}
