package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

/**
 * Supplies the {@code sizeOfAuthorArray} count of {@link CTAuthorsImpl}; every mode returns the
 * same value.
 */
public final class AuthorsCountSupplier implements Supplier {
  public final int mode;
  public final CTAuthorsImpl target;

  /**
   * The target is read on every call, so the count follows later inserts and removals.
   */
  public AuthorsCountSupplier(CTAuthorsImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (mode) {
      // The int count is autoboxed, so the result is an Integer and never null.
      case 0: return target.sizeOfAuthorArray();
      default: return target.sizeOfAuthorArray();
    }
  }
}
