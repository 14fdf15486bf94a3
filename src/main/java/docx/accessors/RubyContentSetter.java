/*
 * Adapts a CTRubyContentImpl to BiConsumer. The index fixed at construction chooses one of
 * twenty-six child lists, and accept(t, u) replaces the element at position t of that list with u.
 * The position is unboxed from t, and u is cast to the type the chosen setter declares, so each
 * selector must be paired with values of its own type. Index 25, and all values outside 0 to 24,
 * reach the perm-end setter.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentSetter implements BiConsumer {
  
  /**
   * Selector. Selectors with the same value type cannot be told apart by the cast; 15, 16, 17 and
   * 21 all take CTRunTrackChange. A wrong selector therefore writes into another list without any
   * error.
   */
  public final int index;
  
  /**
   * Ruby content modified in place by every accept call.
   */
  public final CTRubyContentImpl target;
  
  public RubyContentSetter(final CTRubyContentImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void accept(final Object t, final Object u) {
    final int index = this.index;
    final CTRubyContentImpl target = RubyContentSetter.this.target;
    // t must be a non-null Integer; otherwise unboxing throws before u is cast.
    final int i = (((Integer) t).intValue());
    // Example: index 22 with t=1 and a CTR replaces run 1. The same call with a CTOMath throws
    // ClassCastException at the cast and changes nothing.
    switch (index) {
    case 0:
      target.setOMathArray(i, (CTOMath) u);
      break;
    case 1:
      target.setBookmarkStartArray(i, (CTBookmark) u);
      break;
    case 2:
      target.setMoveToRangeStartArray(i, (CTMoveBookmark) u);
      break;
    case 3:
      target.setMoveFromRangeEndArray(i, (CTMarkupRange) u);
      break;
    case 4:
      target.setCustomXmlMoveToRangeEndArray(i, (CTMarkup) u);
      break;
    case 5:
      target.setCustomXmlMoveFromRangeEndArray(i, (CTMarkup) u);
      break;
    case 6:
      target.setCustomXmlMoveFromRangeStartArray(i, (CTTrackChange) u);
      break;
    case 7:
      target.setCommentRangeEndArray(i, (CTMarkupRange) u);
      break;
    case 8:
      target.setCustomXmlInsRangeStartArray(i, (CTTrackChange) u);
      break;
    case 9:
      target.setCustomXmlMoveToRangeStartArray(i, (CTTrackChange) u);
      break;
    case 10:
      target.setMoveToRangeEndArray(i, (CTMarkupRange) u);
      break;
    case 11:
      target.setPermStartArray(i, (CTPermStart) u);
      break;
    case 12:
      target.setProofErrArray(i, (CTProofErr) u);
      break;
    case 13:
      target.setCustomXmlDelRangeStartArray(i, (CTTrackChange) u);
      break;
    case 14:
      target.setMoveFromRangeStartArray(i, (CTMoveBookmark) u);
      break;
    case 15:
      target.setMoveToArray(i, (CTRunTrackChange) u);
      break;
    case 16:
      target.setDelArray(i, (CTRunTrackChange) u);
      break;
    case 17:
      target.setInsArray(i, (CTRunTrackChange) u);
      break;
    case 18:
      target.setOMathParaArray(i, (CTOMathPara) u);
      break;
    case 19:
      target.setCustomXmlDelRangeEndArray(i, (CTMarkup) u);
      break;
    case 20:
      target.setBookmarkEndArray(i, (CTMarkupRange) u);
      break;
    case 21:
      target.setMoveFromArray(i, (CTRunTrackChange) u);
      break;
    case 22:
      target.setRArray(i, (CTR) u);
      break;
    case 23:
      target.setCommentRangeStartArray(i, (CTMarkupRange) u);
      break;
    case 24:
      target.setCustomXmlInsRangeEndArray(i, (CTMarkup) u);
      break;
    // Negative selectors also reach this branch; for example, -1 sets a CTPerm.
    default:
      target.setPermEndArray(i, (CTPerm) u);
      break;
    }
    return;
  }
  
}
