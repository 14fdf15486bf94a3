/*
 * Writes a security descriptor into the wrapped protected range at a given Integer index: code 0
 * overwrites the entry there, code 1 inserts a new entry at that position, and any other code
 * overwrites it from an XmlBeans string.
 */
package app.spreadsheet.binding;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeDescriptorSetter implements BiConsumer {
  public final int operation;
  public final CTProtectedRangeImpl protectedRange;

  public ProtectedRangeDescriptorSetter(CTProtectedRangeImpl protectedRange, int operation) {
    this.operation = operation;
    this.protectedRange = protectedRange;
  }

  @Override
  public final void accept(Object index, Object value) {
    int operation = this.operation;
    CTProtectedRangeImpl protectedRange = this.protectedRange;
    int intValue = (Integer) index;
    switch (operation) {
    case 0:
      protectedRange.setSecurityDescriptorArray(intValue, (String) value);
      return;
    case 1:
      protectedRange.insertSecurityDescriptor(intValue, (String) value);
      return;
    default:
      // Only this branch takes an XmlString; the other two need a plain String value or the cast
      // throws.
      protectedRange.xsetSecurityDescriptorArray(intValue, (XmlString) value);
      return;
    }
  }
}
