package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

/**
 * Adapts the {@code FileRecoveryPr} methods of {@link CTWorkbookImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class FileRecoveryAccessor implements Function {
  /**
   * Final, so one instance always gets or always inserts. Negative modes insert.
   */
  public final int mode;
  public final CTWorkbookImpl target;

  public FileRecoveryAccessor(CTWorkbookImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer index throws here, before the workbook is touched.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getFileRecoveryPrArray(i);
      default: return target.insertNewFileRecoveryPr(i);
    }
  }
}
