/*
 * Reports the length of one child list of a CTSmartTagRunImpl as a Supplier, with the list chosen
 * by the constructor index. Indexes follow the same order as the smart tag run remover, so a count
 * from here bounds the positions that remover accepts for the same index.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

// Supplies the size of one of the smart tag run's child arrays, chosen by index.
public final class SmartTagRunSizer implements Supplier {
	/**
	 * Smart tag run whose lists are counted; it is read on every call, so each get reflects the
	 * current content.
	 */
	public final CTSmartTagRunImpl target;
	/**
	 * Selects the counted list: 0 to 28 name one list each, and every other value counts custom
	 * XML delete range starts.
	 */
	public final int index;
	public SmartTagRunSizer (final CTSmartTagRunImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object get() {
		// Each count is an int autoboxed to Integer for the Object return, and an empty list gives
		// 0.
		switch (this.index) {
		case 0: {
			return this.target.sizeOfCommentRangeStartArray()				;
		}
		case 1: {
			return this.target.sizeOfSdtArray()								;
		}
		case 2: {
			return this.target.sizeOfCustomXmlArray()						;
		}
		case 3: {
			return this.target.sizeOfMoveToRangeEndArray()					;
		}
		case 4: {
			return this.target.sizeOfBookmarkEndArray()						;
		}
		case 5: {
			return this.target.sizeOfSubDocArray()							;
		}
		case 6: {
			return this.target.sizeOfCustomXmlMoveToRangeStartArray()		;
		}
		case 7: {
			return this.target.sizeOfOMathArray()							;
		}
		case 8: {
			return this.target.sizeOfMoveToRangeStartArray()				;
		}
		case 9: {
			return this.target.sizeOfMoveFromRangeStartArray()				;
		}
		case 10: {
			return this.target.sizeOfCustomXmlDelRangeEndArray()			;
		}
		case 11: {
			return this.target.sizeOfCustomXmlMoveFromRangeStartArray()		;
		}
		case 12: {
			return this.target.sizeOfPermEndArray()							;
		}
		case 13: {
			return this.target.sizeOfCustomXmlInsRangeStartArray()			;
		}
		case 14: {
			return this.target.sizeOfHyperlinkArray()						;
		}
		case 15: {
			return this.target.sizeOfCommentRangeEndArray()					;
		}
		case 16: {
			// Index 16 counts smart tags nested inside this one, not this run itself.
			return this.target.sizeOfSmartTagArray()						;
		}
		case 17: {
			return this.target.sizeOfProofErrArray()						;
		}
		case 18: {
			return this.target.sizeOfMoveFromRangeEndArray()				;
		}
		case 19: {
			return this.target.sizeOfCustomXmlMoveFromRangeEndArray()		;
		}
		case 20: {
			return this.target.sizeOfCustomXmlInsRangeEndArray()			;
		}
		case 21: {
			return this.target.sizeOfCustomXmlMoveToRangeEndArray()			;
		}
		case 22: {
			return this.target.sizeOfBookmarkStartArray()					;
		}
		case 23: {
			return this.target.sizeOfDirArray()								;
		}
		case 24: {
			return this.target.sizeOfRArray()								;
		}
		case 25: {
			return this.target.sizeOfBdoArray()								;
		}
		case 26: {
			return this.target.sizeOfFldSimpleArray()						;
		}
		case 27: {
			return this.target.sizeOfInsArray()								;
		}
		case 28: {
			return this.target.sizeOfMoveFromArray()							;
		}
		default: {
			// With index 30 or -1 this branch still runs and returns the delete range start count.
			return this.target.sizeOfCustomXmlDelRangeStartArray()			;
		}
		}
	}
}
