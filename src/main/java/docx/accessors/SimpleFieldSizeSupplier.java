/*
 * Adapts a CTSimpleFieldImpl to Supplier. The constructor's index picks one of four child lists,
 * and each get returns that list's current size from the target as an Integer, read fresh on every
 * call.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSizeSupplier implements Supplier {
  
  public final int index;
  
  public final CTSimpleFieldImpl target;
  
  public SimpleFieldSizeSupplier(final CTSimpleFieldImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final Object get() {
    final int index = this.index;
    final CTSimpleFieldImpl target = SimpleFieldSizeSupplier.this.target;
    final Object ret;
    switch (index) {
    case 0:
      ret = Integer.valueOf(target.sizeOfCustomXmlArray());
      break;
    case 1:
      ret = Integer.valueOf(target.sizeOfDirArray());
      break;
    case 2:
      ret = Integer.valueOf(target.sizeOfCommentRangeStartArray());
      break;
    // Index 3, and any other value outside 0 to 2, counts subDoc elements.
    default:
      ret = Integer.valueOf(target.sizeOfSubDocArray());
      break;
    }
    return ret;
  }
  
}
