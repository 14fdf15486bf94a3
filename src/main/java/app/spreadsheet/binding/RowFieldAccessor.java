package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

/**
 * Adapts the {@code Field} methods of {@link CTRowFieldsImpl} into an index-based accessor:
 * mode 0 gets, any other mode inserts.
 */
public final class RowFieldAccessor implements Function {
  /**
   * Final, so one instance only gets or only inserts. Negatives insert.
   */
  public final int mode;
  public final CTRowFieldsImpl target;

  public RowFieldAccessor(CTRowFieldsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer index throws before the target is touched.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getFieldArray(i);
      default: return target.insertNewField(i);
    }
  }
}
