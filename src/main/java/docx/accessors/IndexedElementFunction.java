/*
 * Adapts a CTBdoContentRunImpl to java.util.function.Function. The index fixed at construction
 * picks one of thirty child-element accessors. Each apply call passes its Integer argument to that
 * accessor as the position and returns whatever the accessor gives back. Even selectors 0 to 28
 * read the existing element at that position. Odd selectors 1 to 27, and every other value, insert
 * a new element there and return it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class IndexedElementFunction implements Function {
  
  /**
   * Selector chosen once for the object's life. Values outside 0 to 28, such as 29 or -1, all
   * reach the default branch, which inserts a custom-XML move-from range end.
   */
  public final int index;
  
  /**
   * The same reference the constructor received, so insertions made through apply change this
   * object.
   */
  public final CTBdoContentRunImpl target;
  
  public IndexedElementFunction(final CTBdoContentRunImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final Object apply(final Object t) {
    final int index = this.index;
    final CTBdoContentRunImpl target = IndexedElementFunction.this.target;
    // A null argument raises NullPointerException and a non-Integer raises ClassCastException,
    // both before any accessor runs. The value goes to the target unchanged, so its valid range is
    // whatever the target allows for the chosen list.
    final int i = (((Integer) t).intValue());
    final Object ret;
    // Example: index 7 with argument 2 calls insertNewR(2) and returns the new run. Index 6 with
    // argument 2 returns the run already at position 2.
    switch (index) {
    case 0:
      ret = target.getMoveFromRangeEndArray(i);
      break;
    case 1:
      ret = target.insertNewMoveFromRangeEnd(i);
      break;
    case 2:
      ret = target.getCustomXmlInsRangeEndArray(i);
      break;
    case 3:
      ret = target.insertNewCustomXmlInsRangeEnd(i);
      break;
    case 4:
      ret = target.getProofErrArray(i);
      break;
    case 5:
      ret = target.insertNewProofErr(i);
      break;
    case 6:
      ret = target.getRArray(i);
      break;
    case 7:
      ret = target.insertNewR(i);
      break;
    case 8:
      ret = target.getSmartTagArray(i);
      break;
    case 9:
      ret = target.insertNewSmartTag(i);
      break;
    case 10:
      ret = target.getFldSimpleArray(i);
      break;
    case 11:
      ret = target.insertNewFldSimple(i);
      break;
    case 12:
      ret = target.getCustomXmlArray(i);
      break;
    case 13:
      ret = target.insertNewCustomXml(i);
      break;
    case 14:
      ret = target.getMoveToRangeStartArray(i);
      break;
    case 15:
      ret = target.insertNewMoveToRangeStart(i);
      break;
    case 16:
      ret = target.getInsArray(i);
      break;
    case 17:
      ret = target.insertNewIns(i);
      break;
    case 18:
      ret = target.getHyperlinkArray(i);
      break;
    case 19:
      ret = target.insertNewHyperlink(i);
      break;
    case 20:
      ret = target.getSdtArray(i);
      break;
    case 21:
      ret = target.insertNewSdt(i);
      break;
    case 22:
      ret = target.getOMathArray(i);
      break;
    case 23:
      ret = target.insertNewOMath(i);
      break;
    case 24:
      ret = target.getBookmarkEndArray(i);
      break;
    case 25:
      ret = target.insertNewBookmarkEnd(i);
      break;
    case 26:
      ret = target.getMoveToArray(i);
      break;
    case 27:
      ret = target.insertNewMoveTo(i);
      break;
    case 28:
      ret = target.getCustomXmlMoveFromRangeEndArray(i);
      break;
    default:
      ret = target.insertNewCustomXmlMoveFromRangeEnd(i);
      break;
    }
    return ret;
  }
  
}
