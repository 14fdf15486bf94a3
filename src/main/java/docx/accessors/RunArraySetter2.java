/*
 * Replaces one existing entry in a run element's delInstrText list (selector 0), object list
 * (selector 1) or, for any other selector, its monthShort list. The position comes from an Integer
 * key, and the value is cast to that list's item type.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTObject;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunArraySetter2 implements BiConsumer {
   public final int index;
   public final CTRImpl target;

   public RunArraySetter2(CTRImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object key, Object value) {
      int selector = this.index;
      CTRImpl element = this.target;
      // A null key throws NullPointerException here. The setters replace the entry at this
      // position rather than appending to the list.
      int position = ((Integer)key).intValue();
      switch(selector) {
      case 0:
         element.setDelInstrTextArray(position, (CTText)value);
         break;
      case 1:
         element.setObjectArray(position, (CTObject)value);
         break;
      default:
         element.setMonthShortArray(position, (CTEmpty)value);
      }

   }
}
