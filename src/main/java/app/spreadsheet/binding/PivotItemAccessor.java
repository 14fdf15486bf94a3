package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;

/**
 * Adapts the {@code Item} methods of {@link CTItemsImpl} into an index-based accessor: mode 0
 * gets, any other mode inserts.
 */
public final class PivotItemAccessor implements Function {
  /**
   * Final, so one instance only gets or only inserts. Negatives insert.
   */
  public final int mode;
  public final CTItemsImpl target;

  public PivotItemAccessor(CTItemsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer index throws before the target is touched.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getItemArray(i);
      default: return target.insertNewItem(i);
    }
  }
}
