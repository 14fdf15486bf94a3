package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;

/**
 * Adapts the {@code TablePart} methods of {@link CTTablePartsImpl} into an index-based accessor:
 * mode 0 gets, any other mode inserts.
 */
public final class TablePartAccessor implements Function {
  /**
   * Set once. Any value but 0, including negative ones, inserts.
   */
  public final int mode;
  public final CTTablePartsImpl target;

  public TablePartAccessor(CTTablePartsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Null or non-Integer input throws here, leaving the target unchanged.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getTablePartArray(i);
      default: return target.insertNewTablePart(i);
    }
  }
}
