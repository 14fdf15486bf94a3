/*
 * Removes the security descriptor at a given Integer index from the wrapped protected range,
 * unboxing the argument, so a null index throws before anything is removed.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeDescriptorRemover implements Consumer {
  public final int operation;
  public final CTProtectedRangeImpl protectedRange;

  public ProtectedRangeDescriptorRemover(CTProtectedRangeImpl protectedRange, int operation) {
    this.operation = operation;
    this.protectedRange = protectedRange;
  }

  @Override
  public final void accept(Object value) {
    int operation = this.operation;
    protectedRange.removeSecurityDescriptor((Integer) value);
  }
}
