/*
 * Reports the length of one of twelve row property lists of a CTTrPrBaseImpl as a Supplier, with
 * the list fixed by the constructor index and numbered as in the row property remover.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

// Supplies the size of one of the row properties' child arrays, chosen by index.
public final class TrPrBaseSizer implements Supplier {
	/**
	 * Row properties read on every call, so the counts follow later removals.
	 */
	public final CTTrPrBaseImpl target;
	public final int index;
	public TrPrBaseSizer (final CTTrPrBaseImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object get() {
		// Counts are autoboxed to Integer, 0 means the list is empty, and any index other than 0
		// to 10 counts the WBefore list.
		switch (this.index) {
		case 0: {
			return this.target.sizeOfCnfStyleArray()			;
		}
		case 1: {
			return this.target.sizeOfGridBeforeArray()			;
		}
		case 2: {
			return this.target.sizeOfTblCellSpacingArray()		;
		}
		case 3: {
			return this.target.sizeOfWAfterArray()				;
		}
		case 4: {
			return this.target.sizeOfGridAfterArray()			;
		}
		case 5: {
			return this.target.sizeOfJcArray()					;
		}
		case 6: {
			return this.target.sizeOfHiddenArray()				;
		}
		case 7: {
			return this.target.sizeOfTrHeightArray()			;
		}
		case 8: {
			return this.target.sizeOfTblHeaderArray()			;
		}
		case 9: {
			return this.target.sizeOfCantSplitArray()			;
		}
		case 10: {
			return this.target.sizeOfDivIdArray()				;
		}
		default: {
			return this.target.sizeOfWBeforeArray()				;
		}
		}
	}
}
