/*
 * Returns how many elements one child array of a held CTRPrImpl contains, with the array chosen by
 * an integer code fixed when the instance is built. It is exposed as a raw Supplier, so the int
 * count is boxed to an Integer and handed back as Object. Reading has no effect on the target.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrSizeGetter implements Supplier {
	// selects which element array of the target is measured
	public final int index;
	/**
	 * Held by reference, so each get reflects the target's contents at the time of the call, not
	 * when the instance was made.
	 */
	public final CTRPrImpl target;
	
	public RPrSizeGetter(CTRPrImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	
	/**
	 * Codes 0 to 28 each pick one array; code 29 and all other values fall to the default and
	 * count the U array.
	 */
	@Override
	public final Object get() {
		// Example: code 10 on a target holding one B element returns Integer 1. The same instance
		// returns 0 once that element is gone, since nothing is cached between calls.
		switch(index) {
		
		case 0:
			return target.sizeOfOMathArray();
			
		case 1:
			return target.sizeOfIArray();
			
		case 2:
			return target.sizeOfSpacingArray();
			
		case 3:
			return target.sizeOfOutlineArray();
			
		case 4:
			return target.sizeOfSzCsArray();
			
		case 5:
			return target.sizeOfHighlightArray();
			
		case 6:
			return target.sizeOfCsArray();
			
		case 7:
			return target.sizeOfVanishArray();
			
		case 8:
			return target.sizeOfLangArray();
			
		case 9:
			return target.sizeOfICsArray();
			
		case 10:
			return target.sizeOfBArray();
			
		case 11:
			return target.sizeOfEastAsianLayoutArray();
			
		case 12:
			return target.sizeOfBCsArray();
			
		case 13:
			return target.sizeOfKernArray();
			
		case 14:
			return target.sizeOfStrikeArray();
			
		case 15:
			return target.sizeOfDstrikeArray();
			
		case 16:
			return target.sizeOfCapsArray();
			
		case 17:
			return target.sizeOfFitTextArray();
			
		case 18:
			return target.sizeOfVertAlignArray();
			
		case 19:
			return target.sizeOfShadowArray();
			
		case 20:
			return target.sizeOfSnapToGridArray();
			
		case 21:
			return target.sizeOfSpecVanishArray();
			
		case 22:
			return target.sizeOfPositionArray();
			
		case 23:
			return target.sizeOfEmbossArray();
			
		case 24:
			return target.sizeOfRStyleArray();
			
		case 25:
			return target.sizeOfShdArray();
			
		case 26:
			return target.sizeOfEffectArray();
			
		case 27:
			return target.sizeOfNoProofArray();
			
		case 28:
			return target.sizeOfEmArray();
			
		default:
			return target.sizeOfUArray();
		} 
	}
}
