package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

/**
 * Adapts the {@code Map}/{@code Schema} methods of {@link CTMapInfoImpl} into an index-based
 * accessor: modes 0 and 2 get, modes 1 and 3 (and any other) insert.
 */
public final class MapInfoAccessor implements Function {
  /**
   * Modes 0 and 1 address the Map list, and 2 and 3 the Schema list. Negatives and values above 3
   * insert a Schema.
   */
  public final int mode;
  public final CTMapInfoImpl target;

  public MapInfoAccessor(CTMapInfoImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object apply(Object o) {
    // Throws on null or non-Integer input, before any access.
    int i = (Integer) o;
    switch (mode) {
      case 0: return target.getMapArray(i);
      case 1: return target.insertNewMap(i);
      case 2: return target.getSchemaArray(i);
      default: return target.insertNewSchema(i);
    }
  }
}
