/*
 * Returns, as an Integer, how many anchor children (selector 0) or inline children (any other
 * selector, negatives included) a drawing element holds, reading the count afresh on each get()
 * call.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingArraySizeSupplier implements Supplier {
   public final int index;
   public final CTDrawingImpl target;

   public DrawingArraySizeSupplier(CTDrawingImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object get() {
      int selector = this.index;
      CTDrawingImpl element = this.target;
      switch(selector) {
      case 0:
         return Integer.valueOf(element.sizeOfAnchorArray());
      default:
         return Integer.valueOf(element.sizeOfInlineArray());
      }
   }
}
