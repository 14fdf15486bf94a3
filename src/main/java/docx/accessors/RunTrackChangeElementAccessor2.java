/*
 * Reads or inserts one child of a run-change element by position through a generic Function.
 * Selectors come in pairs over the same list: an even selector returns the existing child at the
 * key's position, and the odd selector after it inserts a new child there and returns it. Only the
 * odd selectors change the element. Selector 11 and any value outside 0 through 10 take the
 * default, which inserts a permEnd.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeElementAccessor2 implements Function {
   public final int index;
   public final CTRunTrackChangeImpl target;

   public RunTrackChangeElementAccessor2(CTRunTrackChangeImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object apply(Object key) {
      int selector = this.index;
      CTRunTrackChangeImpl element = this.target;
      // Example: with index 2, apply(0) returns the first moveTo child, while index 3 with the
      // same key inserts a new moveTo at the front and returns that new child.
      int position = ((Integer)key).intValue();
      switch(selector) {
      case 0:
         return element.getMArray(position);
      case 1:
         return element.insertNewM(position);
      case 2:
         return element.getMoveToArray(position);
      case 3:
         return element.insertNewMoveTo(position);
      case 4:
         return element.getCustomXmlDelRangeStartArray(position);
      case 5:
         return element.insertNewCustomXmlDelRangeStart(position);
      case 6:
         return element.getDArray(position);
      case 7:
         return element.insertNewD(position);
      case 8:
         return element.getCustomXmlMoveToRangeEndArray(position);
      case 9:
         return element.insertNewCustomXmlMoveToRangeEnd(position);
      case 10:
         return element.getPermEndArray(position);
      default:
         return element.insertNewPermEnd(position);
      }
   }
}
