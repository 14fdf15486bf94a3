package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

/**
 * Adapts the {@code TableStyleElement} methods of {@link CTTableStyleImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class TableStyleElementAccessor implements Function {
  /**
   * Set once at construction. Any mode but 0, including negatives, inserts.
   */
  public final int mode;
  public final CTTableStyleImpl target;

  public TableStyleElementAccessor(CTTableStyleImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Null or non-Integer input throws before the target is read or changed.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getTableStyleElementArray(i);
      default: return target.insertNewTableStyleElement(i);
    }
  }
}
