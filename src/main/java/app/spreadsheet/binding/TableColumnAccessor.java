package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

/**
 * Adapts the {@code TableColumn} methods of {@link CTTableColumnsImpl} into an index-based
 * accessor: mode 0 gets, any other mode inserts.
 */
public final class TableColumnAccessor implements Function {
  /**
   * Final, so one instance always gets or always inserts. Negative modes also insert.
   */
  public final int mode;
  public final CTTableColumnsImpl target;

  public TableColumnAccessor(CTTableColumnsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // A null or non-Integer index throws here, and the target is left unchanged.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getTableColumnArray(i);
      default: return target.insertNewTableColumn(i);
    }
  }
}
