package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

/**
 * Adapts the {@code RPh}/{@code R} methods of {@link CTRstImpl} into an index-based accessor:
 * modes 0 and 2 get, modes 1 and 3 (and any other) insert.
 */
public final class RichTextAccessor implements Function {
  /**
   * Modes 0 and 1 address phonetic runs, and 2 and 3 address rich text runs. The index is a
   * position within that one list.
   */
  public final int mode;
  public final CTRstImpl target;

  public RichTextAccessor(CTRstImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Null or non-Integer input throws here.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getRPhArray(i);
      case 1: return target.insertNewRPh(i);
      case 2: return target.getRArray(i);
      default: return target.insertNewR(i);
    }
  }
}
