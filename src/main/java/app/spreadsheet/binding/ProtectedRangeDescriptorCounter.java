/*
 * Returns, boxed as an Integer, the number of security descriptor entries on the wrapped protected
 * range; both branches read that same count, so the stored operation code does not change the
 * result.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeDescriptorCounter implements Supplier {
  public final int operation;
  public final CTProtectedRangeImpl protectedRange;

  /**
   * The range is held as given and read at each call, so counts follow later edits to it.
   */
  public ProtectedRangeDescriptorCounter(CTProtectedRangeImpl protectedRange, int operation) {
    this.operation = operation;
    this.protectedRange = protectedRange;
  }

  @Override
  public final Object get() {
    int operation = this.operation;
    CTProtectedRangeImpl protectedRange = this.protectedRange;
    switch (operation) {
    case 0:
      return protectedRange.sizeOfSecurityDescriptorArray();
    default:
      return protectedRange.sizeOfSecurityDescriptorArray();
    }
  }
}
