/*
 * Replaces one entry in a chosen child list of a hyperlink element, letting callers write list
 * slots through a generic BiConsumer. The constructor fixes the element and a selector. accept()
 * turns the key into a list position and the selector into one generated set...Array call, casting
 * the value to the item type that list holds. Nothing is returned or kept here, so the only effect
 * is the change made inside the target element.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySetter2 implements BiConsumer {
   /**
    * The selector, fixed at construction. Values 0 through 28 name specific lists, and any other
    * value, including negatives, writes the customXml list through the default branch.
    */
   public final int index;
   /**
    * The hyperlink element being written. The constructor keeps the reference itself, so every
    * write lands in the caller's tree.
    */
   public final CTHyperlinkImpl target;

   public HyperlinkArraySetter2(CTHyperlinkImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object key, Object value) {
      int selector = this.index;
      CTHyperlinkImpl element = this.target;
      // The generated set...Array setters replace the entry at this zero-based position; they do
      // not append. The selected list must therefore already hold an entry at that position.
      int position = ((Integer)key).intValue();
      // Example: with index 3, accept(2, run) puts run into the r list at position 2, which is the
      // third run counted from 0.
      switch(selector) {
      case 0:
         // Several lists share a value type: selectors 0, 8, 15 and 18 all take CTMarkup. A value
         // that passes the cast is therefore no proof that the intended list was chosen; only the
         // selector decides which list is written.
         element.setCustomXmlMoveFromRangeEndArray(position, (CTMarkup)value);
         break;
      case 1:
         element.setHyperlinkArray(position, (CTHyperlink)value);
         break;
      case 2:
         element.setDelArray(position, (CTRunTrackChange)value);
         break;
      case 3:
         element.setRArray(position, (CTR)value);
         break;
      case 4:
         element.setPermStartArray(position, (CTPermStart)value);
         break;
      case 5:
         element.setBookmarkStartArray(position, (CTBookmark)value);
         break;
      case 6:
         element.setSubDocArray(position, (CTRel)value);
         break;
      case 7:
         element.setSdtArray(position, (CTSdtRun)value);
         break;
      case 8:
         element.setCustomXmlDelRangeEndArray(position, (CTMarkup)value);
         break;
      case 9:
         element.setBookmarkEndArray(position, (CTMarkupRange)value);
         break;
      case 10:
         element.setDirArray(position, (CTDirContentRun)value);
         break;
      case 11:
         element.setCustomXmlMoveFromRangeStartArray(position, (CTTrackChange)value);
         break;
      case 12:
         element.setPermEndArray(position, (CTPerm)value);
         break;
      case 13:
         element.setMoveFromRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 14:
         element.setOMathParaArray(position, (CTOMathPara)value);
         break;
      case 15:
         element.setCustomXmlMoveToRangeEndArray(position, (CTMarkup)value);
         break;
      case 16:
         element.setMoveToArray(position, (CTRunTrackChange)value);
         break;
      case 17:
         element.setMoveFromRangeStartArray(position, (CTMoveBookmark)value);
         break;
      case 18:
         element.setCustomXmlInsRangeEndArray(position, (CTMarkup)value);
         break;
      case 19:
         element.setMoveToRangeStartArray(position, (CTMoveBookmark)value);
         break;
      case 20:
         element.setSmartTagArray(position, (CTSmartTagRun)value);
         break;
      case 21:
         element.setCommentRangeStartArray(position, (CTMarkupRange)value);
         break;
      case 22:
         element.setOMathArray(position, (CTOMath)value);
         break;
      case 23:
         element.setMoveToRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 24:
         element.setCustomXmlInsRangeStartArray(position, (CTTrackChange)value);
         break;
      case 25:
         element.setCustomXmlMoveToRangeStartArray(position, (CTTrackChange)value);
         break;
      case 26:
         element.setProofErrArray(position, (CTProofErr)value);
         break;
      case 27:
         element.setBdoArray(position, (CTBdoContentRun)value);
         break;
      case 28:
         element.setCustomXmlDelRangeStartArray(position, (CTTrackChange)value);
         break;
      // Reached for selector 29 and for every value outside 0 through 28.
      default:
         element.setCustomXmlArray(position, (CTCustomXmlRun)value);
      }

   }
}
