/*
 * Adapts a CTCustomXmlRunImpl to BiConsumer. The constructor's index picks one of thirty child
 * lists, and each accept call replaces the element at position t in that list with u. The first
 * argument is unboxed as the position. The second is cast to the element type the chosen setter
 * expects, so callers must pair each selector with a value of the matching type. Index 29, and
 * every value outside 0 to 28, falls to the run setter.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class IndexedElementSetter implements BiConsumer {
  
  /**
   * Fixed selector. Several selectors share a value type; for example 1, 3 and 17 all take
   * CTRunTrackChange. A wrong selector can therefore still accept the value and write it into
   * another list.
   */
  public final int index;
  
  /**
   * Target whose lists are modified in place by accept.
   */
  public final CTCustomXmlRunImpl target;
  
  public IndexedElementSetter(final CTCustomXmlRunImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void accept(final Object t, final Object u) {
    final int index = this.index;
    final CTCustomXmlRunImpl target = IndexedElementSetter.this.target;
    // The position is unboxed before u is looked at, so a null or non-Integer t throws here.
    final int i = (((Integer) t).intValue());
    // Each cast runs before its setter call, so a u of the wrong type throws ClassCastException
    // and leaves the target unchanged. A null u passes the cast and is handed to the setter as is.
    // Example: index 9 with t=0 and a CTHyperlink replaces hyperlink 0.
    switch (index) {
    case 0:
      target.setCustomXmlArray(i, (CTCustomXmlRun) u);
      break;
    case 1:
      target.setInsArray(i, (CTRunTrackChange) u);
      break;
    case 2:
      target.setProofErrArray(i, (CTProofErr) u);
      break;
    case 3:
      target.setDelArray(i, (CTRunTrackChange) u);
      break;
    case 4:
      target.setCustomXmlDelRangeStartArray(i, (CTTrackChange) u);
      break;
    case 5:
      target.setBookmarkStartArray(i, (CTBookmark) u);
      break;
    case 6:
      target.setCommentRangeEndArray(i, (CTMarkupRange) u);
      break;
    case 7:
      target.setCustomXmlInsRangeStartArray(i, (CTTrackChange) u);
      break;
    case 8:
      target.setBookmarkEndArray(i, (CTMarkupRange) u);
      break;
    case 9:
      target.setHyperlinkArray(i, (CTHyperlink) u);
      break;
    case 10:
      target.setMoveToRangeEndArray(i, (CTMarkupRange) u);
      break;
    case 11:
      target.setDirArray(i, (CTDirContentRun) u);
      break;
    case 12:
      target.setCommentRangeStartArray(i, (CTMarkupRange) u);
      break;
    case 13:
      target.setCustomXmlInsRangeEndArray(i, (CTMarkup) u);
      break;
    case 14:
      target.setCustomXmlMoveToRangeStartArray(i, (CTTrackChange) u);
      break;
    case 15:
      target.setMoveFromRangeStartArray(i, (CTMoveBookmark) u);
      break;
    case 16:
      target.setOMathParaArray(i, (CTOMathPara) u);
      break;
    case 17:
      target.setMoveToArray(i, (CTRunTrackChange) u);
      break;
    case 18:
      target.setCustomXmlMoveToRangeEndArray(i, (CTMarkup) u);
      break;
    case 19:
      target.setOMathArray(i, (CTOMath) u);
      break;
    case 20:
      target.setMoveFromRangeEndArray(i, (CTMarkupRange) u);
      break;
    case 21:
      target.setPermStartArray(i, (CTPermStart) u);
      break;
    case 22:
      target.setMoveToRangeStartArray(i, (CTMoveBookmark) u);
      break;
    case 23:
      target.setPermEndArray(i, (CTPerm) u);
      break;
    case 24:
      target.setBdoArray(i, (CTBdoContentRun) u);
      break;
    case 25:
      target.setSubDocArray(i, (CTRel) u);
      break;
    case 26:
      target.setCustomXmlMoveFromRangeStartArray(i, (CTTrackChange) u);
      break;
    case 27:
      target.setFldSimpleArray(i, (CTSimpleField) u);
      break;
    case 28:
      target.setCustomXmlDelRangeEndArray(i, (CTMarkup) u);
      break;
    // Reached for 29 and for any value below 0 or above 28; for example, -1 sets a run.
    default:
      target.setRArray(i, (CTR) u);
      break;
    }
    return;
  }
  
}
