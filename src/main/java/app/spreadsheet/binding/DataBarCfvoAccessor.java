package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

/**
 * Adapts the {@code Cfvo} methods of {@link CTDataBarImpl} into an index-based accessor: mode 0
 * gets, any other mode inserts.
 */
public final class DataBarCfvoAccessor implements Function {
  /**
   * Fixed at construction. Every mode except 0, negatives included, inserts.
   */
  public final int mode;
  public final CTDataBarImpl target;

  public DataBarCfvoAccessor(CTDataBarImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Unboxing throws on null, and the cast throws on other types, before any access.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getCfvoArray(i);
      default: return target.insertNewCfvo(i);
    }
  }
}
