/*
 * Adapts a CTRPrImpl to Consumer, so a removal from one of thirty run-property lists can be passed
 * around as a value. The constructor's index selects the list, and each accept call removes the
 * entry at the Integer position it is given. The position is passed through unchanged, so its
 * valid range is whatever the target enforces for that list.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrPropertyRemover implements Consumer {
  
  /**
   * Selector. For example, 10 removes from the b list and 12 from the bCs list; anything outside 0
   * to 28 removes from the u list.
   */
  public final int index;
  
  public final CTRPrImpl target;
  
  public RPrPropertyRemover(final CTRPrImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void accept(final Object t) {
    final int index = this.index;
    final CTRPrImpl target = RPrPropertyRemover.this.target;
    // Null or non-Integer input throws here and leaves the target untouched.
    final int i = (((Integer) t).intValue());
    // Example: with index 1, accept(Integer.valueOf(0)) calls removeI(0).
    switch (index) {
    case 0:
      target.removeOMath(i);
      break;
    case 1:
      target.removeI(i);
      break;
    case 2:
      target.removeSpacing(i);
      break;
    case 3:
      target.removeOutline(i);
      break;
    case 4:
      target.removeSzCs(i);
      break;
    case 5:
      target.removeHighlight(i);
      break;
    case 6:
      target.removeCs(i);
      break;
    case 7:
      target.removeVanish(i);
      break;
    case 8:
      target.removeLang(i);
      break;
    case 9:
      target.removeICs(i);
      break;
    case 10:
      target.removeB(i);
      break;
    case 11:
      target.removeEastAsianLayout(i);
      break;
    case 12:
      target.removeBCs(i);
      break;
    case 13:
      target.removeKern(i);
      break;
    case 14:
      target.removeStrike(i);
      break;
    case 15:
      target.removeDstrike(i);
      break;
    case 16:
      target.removeCaps(i);
      break;
    case 17:
      target.removeFitText(i);
      break;
    case 18:
      target.removeVertAlign(i);
      break;
    case 19:
      target.removeShadow(i);
      break;
    case 20:
      target.removeSnapToGrid(i);
      break;
    case 21:
      target.removeSpecVanish(i);
      break;
    case 22:
      target.removePosition(i);
      break;
    case 23:
      target.removeEmboss(i);
      break;
    case 24:
      target.removeRStyle(i);
      break;
    case 25:
      target.removeShd(i);
      break;
    case 26:
      target.removeEffect(i);
      break;
    case 27:
      target.removeNoProof(i);
      break;
    case 28:
      target.removeEm(i);
      break;
    default:
      target.removeU(i);
      break;
    }
    return;
  }
  
}
