/*
 * Counts the entries in one repeated child-element list of a CTRPrEltImpl. The integer mode picks
 * the list, and the count is returned boxed as an Integer through the raw Supplier interface.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

/**
 * Adapts the {@code sizeOfXArray} methods of {@link CTRPrEltImpl} into a count supplier; the
 * mode selects which element list is counted.
 */
public final class RunPropertyCounter implements Supplier {
  /**
   * Modes 0 to 13 each map to one fixed list. Every other value, including negatives and 14 or
   * more, falls through to the Sz count.
   */
  public final int mode;
  public final CTRPrEltImpl target;

  public RunPropertyCounter(CTRPrEltImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object get() {
    // For example, mode 2 returns sizeOfBArray() and mode 42 returns sizeOfSzArray().
    switch (mode) {
      case 0: return target.sizeOfColorArray();
      case 1: return target.sizeOfIArray();
      case 2: return target.sizeOfBArray();
      case 3: return target.sizeOfStrikeArray();
      case 4: return target.sizeOfCharsetArray();
      case 5: return target.sizeOfExtendArray();
      case 6: return target.sizeOfOutlineArray();
      case 7: return target.sizeOfVertAlignArray();
      case 8: return target.sizeOfFamilyArray();
      case 9: return target.sizeOfSchemeArray();
      case 10: return target.sizeOfCondenseArray();
      case 11: return target.sizeOfShadowArray();
      case 12: return target.sizeOfRFontArray();
      case 13: return target.sizeOfUArray();
      default: return target.sizeOfSzArray();
    }
  }
}
