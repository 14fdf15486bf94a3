package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

/**
 * Adapts the {@code Cfvo} methods of {@link CTIconSetImpl} into an index-based accessor: mode 0
 * gets, any other mode inserts.
 */
public final class IconSetCfvoAccessor implements Function {
  /**
   * Set once. Every mode but 0, negatives included, inserts.
   */
  public final int mode;
  public final CTIconSetImpl target;

  public IconSetCfvoAccessor(CTIconSetImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer index throws before the target is touched.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getCfvoArray(i);
      default: return target.insertNewCfvo(i);
    }
  }
}
