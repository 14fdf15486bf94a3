/*
 * Reports the current count of one kind of child in a table element as a boxed Integer, through a
 * plain Supplier. The selector given to the constructor picks which generated sizeOf...Array
 * method get() calls. The count is read from the element on every call, so it reflects edits made
 * after the supplier was created.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblArraySizeSupplier implements Supplier {
   /**
    * The selector, fixed at construction. Values 0 through 26 name lists explicitly, and any other
    * value, including negatives, counts customXmlDelRangeStart children through the default
    * branch.
    */
   public final int index;
   /**
    * The table element whose lists are counted, held by the reference the constructor received.
    */
   public final CTTblImpl target;

   public TblArraySizeSupplier(CTTblImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object get() {
      int selector = this.index;
      CTTblImpl element = this.target;
      switch(selector) {
      case 0:
         return Integer.valueOf(element.sizeOfInsArray());
      case 1:
         return Integer.valueOf(element.sizeOfCustomXmlMoveFromRangeStartArray());
      case 2:
         return Integer.valueOf(element.sizeOfCustomXmlDelRangeEndArray());
      case 3:
         return Integer.valueOf(element.sizeOfBookmarkEndArray());
      case 4:
         return Integer.valueOf(element.sizeOfMoveToArray());
      case 5:
         return Integer.valueOf(element.sizeOfCustomXmlArray());
      case 6:
         return Integer.valueOf(element.sizeOfSdtArray());
      case 7:
         return Integer.valueOf(element.sizeOfCustomXmlMoveToRangeEndArray());
      case 8:
         return Integer.valueOf(element.sizeOfPermEndArray());
      case 9:
         return Integer.valueOf(element.sizeOfProofErrArray());
      case 10:
         return Integer.valueOf(element.sizeOfCustomXmlMoveFromRangeEndArray());
      case 11:
         return Integer.valueOf(element.sizeOfMoveToRangeEndArray());
      case 12:
         return Integer.valueOf(element.sizeOfCommentRangeStartArray());
      case 13:
         return Integer.valueOf(element.sizeOfPermStartArray());
      case 14:
         return Integer.valueOf(element.sizeOfMoveFromArray());
      case 15:
         return Integer.valueOf(element.sizeOfOMathArray());
      case 16:
         return Integer.valueOf(element.sizeOfMoveFromRangeStartArray());
      case 17:
         return Integer.valueOf(element.sizeOfMoveFromRangeEndArray());
      case 18:
         return Integer.valueOf(element.sizeOfCustomXmlMoveToRangeStartArray());
      case 19:
         return Integer.valueOf(element.sizeOfDelArray());
      case 20:
         return Integer.valueOf(element.sizeOfCustomXmlInsRangeStartArray());
      case 21:
         return Integer.valueOf(element.sizeOfCommentRangeEndArray());
      case 22:
         return Integer.valueOf(element.sizeOfTrArray());
      case 23:
         return Integer.valueOf(element.sizeOfCustomXmlInsRangeEndArray());
      case 24:
         return Integer.valueOf(element.sizeOfOMathParaArray());
      case 25:
         return Integer.valueOf(element.sizeOfMoveToRangeStartArray());
      case 26:
         return Integer.valueOf(element.sizeOfBookmarkStartArray());
      default:
         return Integer.valueOf(element.sizeOfCustomXmlDelRangeStartArray());
      }
   }
}
