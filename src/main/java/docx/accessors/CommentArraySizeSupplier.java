/*
 * Reports how many children of one kind a comment element currently holds, returned as a boxed
 * Integer so a caller can read a list length through a plain Supplier. The constructor fixes both
 * the element and a selector. Each get() call maps that selector onto one generated sizeOf...Array
 * method. The count is read from the element on every call, so it reflects any edits made to the
 * same element since the supplier was built.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentArraySizeSupplier implements Supplier {
   /**
    * The selector, fixed for the object's lifetime. Values 0 through 28 each pick one list, and
    * every other value, negative ones included, reaches the default branch and counts
    * moveToRangeEnd children.
    */
   public final int index;
   /**
    * The comment element whose lists are counted. The constructor stores the reference it is
    * given, so counts follow the caller's live element.
    */
   public final CTCommentImpl target;

   public CommentArraySizeSupplier(CTCommentImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object get() {
      int selector = this.index;
      CTCommentImpl element = this.target;
      switch(selector) {
      case 0:
         return Integer.valueOf(element.sizeOfDelArray());
      case 1:
         return Integer.valueOf(element.sizeOfCustomXmlMoveFromRangeEndArray());
      case 2:
         return Integer.valueOf(element.sizeOfCustomXmlDelRangeStartArray());
      case 3:
         return Integer.valueOf(element.sizeOfPermEndArray());
      case 4:
         return Integer.valueOf(element.sizeOfOMathParaArray());
      case 5:
         return Integer.valueOf(element.sizeOfCommentRangeEndArray());
      case 6:
         return Integer.valueOf(element.sizeOfMoveFromRangeEndArray());
      case 7:
         return Integer.valueOf(element.sizeOfCustomXmlMoveFromRangeStartArray());
      case 8:
         return Integer.valueOf(element.sizeOfCustomXmlMoveToRangeEndArray());
      case 9:
         return Integer.valueOf(element.sizeOfCustomXmlInsRangeStartArray());
      case 10:
         return Integer.valueOf(element.sizeOfProofErrArray());
      case 11:
         return Integer.valueOf(element.sizeOfPArray());
      case 12:
         return Integer.valueOf(element.sizeOfOMathArray());
      case 13:
         return Integer.valueOf(element.sizeOfMoveFromArray());
      case 14:
         return Integer.valueOf(element.sizeOfCustomXmlDelRangeEndArray());
      case 15:
         return Integer.valueOf(element.sizeOfBookmarkStartArray());
      case 16:
         return Integer.valueOf(element.sizeOfTblArray());
      case 17:
         return Integer.valueOf(element.sizeOfCustomXmlMoveToRangeStartArray());
      case 18:
         return Integer.valueOf(element.sizeOfBookmarkEndArray());
      case 19:
         return Integer.valueOf(element.sizeOfAltChunkArray());
      case 20:
         return Integer.valueOf(element.sizeOfCommentRangeStartArray());
      case 21:
         return Integer.valueOf(element.sizeOfMoveToRangeStartArray());
      case 22:
         return Integer.valueOf(element.sizeOfCustomXmlInsRangeEndArray());
      case 23:
         return Integer.valueOf(element.sizeOfCustomXmlArray());
      case 24:
         return Integer.valueOf(element.sizeOfPermStartArray());
      case 25:
         return Integer.valueOf(element.sizeOfSdtArray());
      case 26:
         return Integer.valueOf(element.sizeOfInsArray());
      case 27:
         return Integer.valueOf(element.sizeOfMoveToArray());
      case 28:
         return Integer.valueOf(element.sizeOfMoveFromRangeStartArray());
      default:
         return Integer.valueOf(element.sizeOfMoveToRangeEndArray());
      }
   }
}
