/*
 * Adapts a CTHyperlinkImpl to Consumer, so one of four removals, fixed by the constructor's index,
 * can be applied later at a position given as an Integer. Index 3, or any value outside 0 to 2,
 * removes an ins element.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class IndexedElementRemover implements Consumer {
  
  public final int index;
  
  public final CTHyperlinkImpl target;
  
  public IndexedElementRemover(final CTHyperlinkImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void accept(final Object t) {
    final int index = this.index;
    final CTHyperlinkImpl target = IndexedElementRemover.this.target;
    // A null or non-Integer argument fails here, before anything is removed.
    final int i = (((Integer) t).intValue());
    switch (index) {
    case 0:
      target.removeFldSimple(i);
      break;
    case 1:
      target.removeMoveFrom(i);
      break;
    case 2:
      target.removeCommentRangeEnd(i);
      break;
    default:
      target.removeIns(i);
      break;
    }
    return;
  }
  
}
