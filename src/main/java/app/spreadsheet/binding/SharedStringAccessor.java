package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

/**
 * Adapts the {@code Si} methods of {@link CTSstImpl} into an index-based accessor: mode 0 gets,
 * any other mode inserts.
 */
public final class SharedStringAccessor implements Function {
  /**
   * Fixed at construction, so one instance only ever gets or only ever inserts.
   */
  public final int mode;
  public final CTSstImpl target;

  public SharedStringAccessor(CTSstImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Null or non-Integer input throws here, before the target is called.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getSiArray(i);
      default: return target.insertNewSi(i);
    }
  }
}
