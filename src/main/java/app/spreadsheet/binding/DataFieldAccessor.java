package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

/**
 * Adapts the {@code DataField} methods of {@link CTDataFieldsImpl} into an index-based accessor:
 * mode 0 gets, any other mode inserts.
 */
public final class DataFieldAccessor implements Function {
  /**
   * Fixed at construction. Every mode but 0, including negatives, inserts.
   */
  public final int mode;
  public final CTDataFieldsImpl target;

  public DataFieldAccessor(CTDataFieldsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Null or non-Integer input throws here, leaving the target unchanged.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getDataFieldArray(i);
      default: return target.insertNewDataField(i);
    }
  }
}
