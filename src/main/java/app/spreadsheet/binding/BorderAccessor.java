package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

/**
 * Adapts the {@code Border} methods of {@link CTBordersImpl} into an index-based accessor: mode
 * 0 gets, any other mode inserts.
 */
public final class BorderAccessor implements Function {
  /**
   * Final, so an instance keeps one behaviour. Negative modes insert too.
   */
  public final int mode;
  public final CTBordersImpl target;

  public BorderAccessor(CTBordersImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Unboxing throws on null, and the cast throws on a non-Integer, before any access.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getBorderArray(i);
      default: return target.insertNewBorder(i);
    }
  }
}
