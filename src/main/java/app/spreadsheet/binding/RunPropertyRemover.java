/*
 * Removes one entry, by position, from one repeated child-element list of a CTRPrEltImpl. The list
 * is chosen by the integer mode, using the same numbering as RunPropertyCounter, so a count and a
 * removal can share one mode value.
 */
package app.spreadsheet.binding;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

/**
 * Adapts the {@code removeX(int)} methods of {@link CTRPrEltImpl} into an index consumer; the
 * mode selects which element list is removed from.
 */
public final class RunPropertyRemover implements Consumer {
  public final int mode;
  public final CTRPrEltImpl target;

  public RunPropertyRemover(CTRPrEltImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    // The argument must be an Integer. A null throws NullPointerException on unboxing, and any
    // other type throws ClassCastException, before anything is removed.
    int value = (Integer) o;
    // Modes outside 0 to 13 remove from the Sz list. For example, mode 99 with index 0 removes the
    // first Sz entry.
    switch (mode) {
      case 0: target.removeColor(value); break;
      case 1: target.removeI(value); break;
      case 2: target.removeB(value); break;
      case 3: target.removeStrike(value); break;
      case 4: target.removeCharset(value); break;
      case 5: target.removeExtend(value); break;
      case 6: target.removeOutline(value); break;
      case 7: target.removeVertAlign(value); break;
      case 8: target.removeFamily(value); break;
      case 9: target.removeScheme(value); break;
      case 10: target.removeCondense(value); break;
      case 11: target.removeShadow(value); break;
      case 12: target.removeRFont(value); break;
      case 13: target.removeU(value); break;
      default: target.removeSz(value); break;
    }
  }
}
