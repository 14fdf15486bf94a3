/*
 * Replaces one entry in a chosen child list of a simple-field element through the generic
 * BiConsumer interface. The constructor stores the element and a selector. accept() converts the
 * key to a zero-based position, casts the value to the chosen list's item type, and calls the
 * matching generated set...Array method. The element is edited in place, and no result or state is
 * kept here.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldArraySetter implements BiConsumer {
   /**
    * The selector, fixed at construction. Values 0 through 28 name specific lists, and every other
    * value, negatives included, writes the oMath list through the default branch.
    */
   public final int index;
   /**
    * The simple-field element being written, held by the reference passed to the constructor.
    */
   public final CTSimpleFieldImpl target;

   public SimpleFieldArraySetter(CTSimpleFieldImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object key, Object value) {
      int selector = this.index;
      CTSimpleFieldImpl element = this.target;
      // The setters replace the entry already at this position. The selected list must therefore
      // have an entry there, since nothing is appended.
      int position = ((Integer)key).intValue();
      // Example: with index 13, accept(0, field) replaces the first nested fldSimple child with
      // field. Selectors 0, 4, 6 and 23 all take CTRunTrackChange, and 1, 2, 19 and 20 all take
      // CTTrackChange, so a successful cast does not confirm the intended list.
      switch(selector) {
      case 0:
         element.setMoveFromArray(position, (CTRunTrackChange)value);
         break;
      case 1:
         element.setCustomXmlMoveToRangeStartArray(position, (CTTrackChange)value);
         break;
      case 2:
         element.setCustomXmlInsRangeStartArray(position, (CTTrackChange)value);
         break;
      case 3:
         element.setCustomXmlDelRangeEndArray(position, (CTMarkup)value);
         break;
      case 4:
         element.setDelArray(position, (CTRunTrackChange)value);
         break;
      case 5:
         element.setHyperlinkArray(position, (CTHyperlink)value);
         break;
      case 6:
         element.setMoveToArray(position, (CTRunTrackChange)value);
         break;
      case 7:
         element.setProofErrArray(position, (CTProofErr)value);
         break;
      case 8:
         element.setSmartTagArray(position, (CTSmartTagRun)value);
         break;
      case 9:
         element.setMoveToRangeStartArray(position, (CTMoveBookmark)value);
         break;
      case 10:
         element.setOMathParaArray(position, (CTOMathPara)value);
         break;
      case 11:
         element.setSdtArray(position, (CTSdtRun)value);
         break;
      case 12:
         element.setRArray(position, (CTR)value);
         break;
      case 13:
         element.setFldSimpleArray(position, (CTSimpleField)value);
         break;
      case 14:
         element.setCommentRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 15:
         element.setMoveToRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 16:
         element.setCustomXmlInsRangeEndArray(position, (CTMarkup)value);
         break;
      case 17:
         element.setBookmarkStartArray(position, (CTBookmark)value);
         break;
      case 18:
         element.setBdoArray(position, (CTBdoContentRun)value);
         break;
      case 19:
         element.setCustomXmlDelRangeStartArray(position, (CTTrackChange)value);
         break;
      case 20:
         element.setCustomXmlMoveFromRangeStartArray(position, (CTTrackChange)value);
         break;
      case 21:
         element.setMoveFromRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 22:
         element.setMoveFromRangeStartArray(position, (CTMoveBookmark)value);
         break;
      case 23:
         element.setInsArray(position, (CTRunTrackChange)value);
         break;
      case 24:
         element.setCustomXmlMoveFromRangeEndArray(position, (CTMarkup)value);
         break;
      case 25:
         element.setBookmarkEndArray(position, (CTMarkupRange)value);
         break;
      case 26:
         element.setPermEndArray(position, (CTPerm)value);
         break;
      case 27:
         element.setPermStartArray(position, (CTPermStart)value);
         break;
      case 28:
         element.setCustomXmlMoveToRangeEndArray(position, (CTMarkup)value);
         break;
      // Reached for selector 29 and for every value outside 0 through 28.
      default:
         element.setOMathArray(position, (CTOMath)value);
      }

   }
}
