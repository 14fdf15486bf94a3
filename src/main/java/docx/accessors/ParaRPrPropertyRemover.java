/*
 * Adapts a CTParaRPrImpl to Consumer. The index given to the constructor picks one of nine
 * property lists, and each accept call removes the entry at the Integer position it receives.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrPropertyRemover implements Consumer {
  
  public final int index;
  
  public final CTParaRPrImpl target;
  
  public ParaRPrPropertyRemover(final CTParaRPrImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void accept(final Object t) {
    final int index = this.index;
    final CTParaRPrImpl target = ParaRPrPropertyRemover.this.target;
    // Unboxing fails on null or non-Integer input before any removal happens.
    final int i = (((Integer) t).intValue());
    switch (index) {
    case 0:
      target.removeB(i);
      break;
    case 1:
      target.removeSmallCaps(i);
      break;
    case 2:
      target.removeWebHidden(i);
      break;
    case 3:
      target.removeLang(i);
      break;
    case 4:
      target.removeSzCs(i);
      break;
    case 5:
      target.removeKern(i);
      break;
    case 6:
      target.removeEffect(i);
      break;
    case 7:
      target.removeBCs(i);
      break;
    // Index 8, and any value outside 0 to 7, lands here. For example, 12 removes a vanish entry
    // instead of failing.
    default:
      target.removeVanish(i);
      break;
    }
    return;
  }
  
}
