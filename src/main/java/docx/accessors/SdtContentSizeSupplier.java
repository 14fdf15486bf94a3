/*
 * Adapts a CTSdtContentRunImpl to Supplier. The index fixed in the constructor picks one of thirty
 * child-element lists, and each get call reads that list's current count from the target and
 * returns it boxed as an Integer. Nothing is cached, so a count taken after elements are added or
 * removed through the target reflects the change. Index 29, and every value outside 0 to 28,
 * returns the proof-error count.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentSizeSupplier implements Supplier {
  
  /**
   * Selector. get takes no argument, so the selector alone decides which list is counted.
   */
  public final int index;
  
  /**
   * Target queried on each get; the supplier keeps no count of its own.
   */
  public final CTSdtContentRunImpl target;
  
  public SdtContentSizeSupplier(final CTSdtContentRunImpl target, final int index) {
    super();
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final Object get() {
    final int index = this.index;
    final CTSdtContentRunImpl target = SdtContentSizeSupplier.this.target;
    final Object ret;
    // Example: with index 22 and a target holding three runs, get returns Integer 3, and with an
    // empty run list it returns 0. The count is boxed because the raw Supplier returns Object, so
    // callers must cast the result back to Integer.
    switch (index) {
    case 0:
      ret = Integer.valueOf(target.sizeOfCustomXmlMoveToRangeEndArray());
      break;
    case 1:
      ret = Integer.valueOf(target.sizeOfMoveFromRangeStartArray());
      break;
    case 2:
      ret = Integer.valueOf(target.sizeOfCustomXmlDelRangeStartArray());
      break;
    case 3:
      ret = Integer.valueOf(target.sizeOfOMathParaArray());
      break;
    case 4:
      ret = Integer.valueOf(target.sizeOfMoveToArray());
      break;
    case 5:
      ret = Integer.valueOf(target.sizeOfCustomXmlMoveFromRangeEndArray());
      break;
    case 6:
      ret = Integer.valueOf(target.sizeOfSdtArray());
      break;
    case 7:
      ret = Integer.valueOf(target.sizeOfOMathArray());
      break;
    case 8:
      ret = Integer.valueOf(target.sizeOfCustomXmlMoveFromRangeStartArray());
      break;
    case 9:
      ret = Integer.valueOf(target.sizeOfSmartTagArray());
      break;
    case 10:
      ret = Integer.valueOf(target.sizeOfSubDocArray());
      break;
    case 11:
      ret = Integer.valueOf(target.sizeOfMoveFromRangeEndArray());
      break;
    case 12:
      ret = Integer.valueOf(target.sizeOfMoveToRangeEndArray());
      break;
    case 13:
      ret = Integer.valueOf(target.sizeOfInsArray());
      break;
    case 14:
      ret = Integer.valueOf(target.sizeOfMoveToRangeStartArray());
      break;
    case 15:
      ret = Integer.valueOf(target.sizeOfBookmarkStartArray());
      break;
    case 16:
      ret = Integer.valueOf(target.sizeOfHyperlinkArray());
      break;
    case 17:
      ret = Integer.valueOf(target.sizeOfCustomXmlInsRangeEndArray());
      break;
    case 18:
      ret = Integer.valueOf(target.sizeOfBookmarkEndArray());
      break;
    case 19:
      ret = Integer.valueOf(target.sizeOfPermStartArray());
      break;
    case 20:
      ret = Integer.valueOf(target.sizeOfBdoArray());
      break;
    case 21:
      ret = Integer.valueOf(target.sizeOfFldSimpleArray());
      break;
    case 22:
      ret = Integer.valueOf(target.sizeOfRArray());
      break;
    case 23:
      ret = Integer.valueOf(target.sizeOfPermEndArray());
      break;
    case 24:
      ret = Integer.valueOf(target.sizeOfCustomXmlInsRangeStartArray());
      break;
    case 25:
      ret = Integer.valueOf(target.sizeOfCommentRangeEndArray());
      break;
    case 26:
      ret = Integer.valueOf(target.sizeOfCustomXmlMoveToRangeStartArray());
      break;
    case 27:
      ret = Integer.valueOf(target.sizeOfDirArray());
      break;
    case 28:
      ret = Integer.valueOf(target.sizeOfMoveFromArray());
      break;
    // Negative selectors also land here; for example, -5 counts proof errors.
    default:
      ret = Integer.valueOf(target.sizeOfProofErrArray());
      break;
    }
    return ret;
  }
  
}
