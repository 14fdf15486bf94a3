package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

/**
 * Adapts the {@code RgbColor} methods of {@link CTIndexedColorsImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class IndexedColorAccessor implements Function {
  /**
   * Fixed at construction. Every value except 0, negatives included, inserts.
   */
  public final int mode;
  public final CTIndexedColorsImpl target;

  public IndexedColorAccessor(CTIndexedColorsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Unboxing throws on null, and the cast throws on a non-Integer, before the target is called.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getRgbColorArray(i);
      default: return target.insertNewRgbColor(i);
    }
  }
}
