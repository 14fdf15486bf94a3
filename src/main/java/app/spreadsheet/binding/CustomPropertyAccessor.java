package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;

/**
 * Adapts the {@code CustomPr} methods of {@link CTCustomPropertiesImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class CustomPropertyAccessor implements Function {
  /**
   * Final, so an instance keeps one behaviour. Negative modes insert as well.
   */
  public final int mode;
  public final CTCustomPropertiesImpl target;

  public CustomPropertyAccessor(CTCustomPropertiesImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Unboxing throws on null, and the cast throws on a non-Integer, before any access.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getCustomPrArray(i);
      default: return target.insertNewCustomPr(i);
    }
  }
}
