/*
 * Writes one entry into a chosen child list of a table row element through the generic BiConsumer
 * interface. The selector stored at construction picks one generated set...Array method, and the
 * key gives the zero-based position. The value is cast to that list's item type before the call.
 * The row is changed in place, and accept() keeps no state of its own between calls.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowArraySetter implements BiConsumer {
   /**
    * The selector, fixed at construction. Values 0 through 25 name lists explicitly; any other
    * value, including negatives, falls to the default branch and writes the sdt list.
    */
   public final int index;
   /**
    * The row being modified, held by the reference the constructor received.
    */
   public final CTRowImpl target;

   public RowArraySetter(CTRowImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object key, Object value) {
      int selector = this.index;
      CTRowImpl element = this.target;
      // The selected list must already contain an entry at this position, because the setter
      // replaces that entry instead of growing the list.
      int position = ((Integer)key).intValue();
      // Example: with index 4, accept(1, cell) replaces the second tc cell of the row. Selectors
      // 8, 11, 12, 13 and 17 all take CTMarkupRange, so only the selector, not the value's type,
      // tells those lists apart.
      switch(selector) {
      case 0:
         element.setOMathParaArray(position, (CTOMathPara)value);
         break;
      case 1:
         element.setMoveToArray(position, (CTRunTrackChange)value);
         break;
      case 2:
         element.setMoveToRangeStartArray(position, (CTMoveBookmark)value);
         break;
      case 3:
         element.setCustomXmlMoveFromRangeEndArray(position, (CTMarkup)value);
         break;
      case 4:
         element.setTcArray(position, (CTTc)value);
         break;
      case 5:
         element.setMoveFromRangeStartArray(position, (CTMoveBookmark)value);
         break;
      case 6:
         element.setCustomXmlInsRangeEndArray(position, (CTMarkup)value);
         break;
      case 7:
         element.setCustomXmlMoveFromRangeStartArray(position, (CTTrackChange)value);
         break;
      case 8:
         element.setCommentRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 9:
         element.setOMathArray(position, (CTOMath)value);
         break;
      case 10:
         element.setCustomXmlDelRangeStartArray(position, (CTTrackChange)value);
         break;
      case 11:
         element.setCommentRangeStartArray(position, (CTMarkupRange)value);
         break;
      case 12:
         element.setMoveToRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 13:
         element.setMoveFromRangeEndArray(position, (CTMarkupRange)value);
         break;
      case 14:
         element.setInsArray(position, (CTRunTrackChange)value);
         break;
      case 15:
         element.setCustomXmlMoveToRangeStartArray(position, (CTTrackChange)value);
         break;
      case 16:
         element.setDelArray(position, (CTRunTrackChange)value);
         break;
      case 17:
         element.setBookmarkEndArray(position, (CTMarkupRange)value);
         break;
      case 18:
         element.setProofErrArray(position, (CTProofErr)value);
         break;
      case 19:
         element.setPermEndArray(position, (CTPerm)value);
         break;
      case 20:
         element.setMoveFromArray(position, (CTRunTrackChange)value);
         break;
      case 21:
         element.setBookmarkStartArray(position, (CTBookmark)value);
         break;
      case 22:
         element.setCustomXmlInsRangeStartArray(position, (CTTrackChange)value);
         break;
      case 23:
         element.setCustomXmlMoveToRangeEndArray(position, (CTMarkup)value);
         break;
      case 24:
         element.setPermStartArray(position, (CTPermStart)value);
         break;
      case 25:
         element.setCustomXmlDelRangeEndArray(position, (CTMarkup)value);
         break;
      // Reached for selector 26 and for every value outside 0 through 25; the sdt list of a row
      // holds CTSdtCell items.
      default:
         element.setSdtArray(position, (CTSdtCell)value);
      }

   }
}
