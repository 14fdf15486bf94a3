package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;

/**
 * Adapts the {@code IgnoredError} methods of {@link CTIgnoredErrorsImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class IgnoredErrorAccessor implements Function {
  /**
   * Fixed at construction. Every mode except 0, negatives included, inserts.
   */
  public final int mode;
  public final CTIgnoredErrorsImpl target;

  public IgnoredErrorAccessor(CTIgnoredErrorsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Unboxing throws on null, and the cast throws on other types, before any access.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getIgnoredErrorArray(i);
      default: return target.insertNewIgnoredError(i);
    }
  }
}
