/*
 * Returns, as the result of a raw Supplier, the element count of one child array of a held
 * CTParaRPrImpl, picked by an integer code set at construction.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSizeGetter implements Supplier {
	// selects which element array of the target is measured
	public final int index;
	public final CTParaRPrImpl target;
	
	public ParaRPrSizeGetter(CTParaRPrImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	
	/**
	 * The count comes back as a boxed Integer, so callers must cast the Object result. Codes 0 to
	 * 7 select their listed arrays; 8 and every other value, negative ones included, count the
	 * Vanish array.
	 */
	@Override
	public final Object get() {
		switch(index) {
		
		case 0:
			return target.sizeOfBArray();
			
		case 1:
			return target.sizeOfSmallCapsArray();
			
		case 2:
			return target.sizeOfWebHiddenArray();
			
		case 3:
			return target.sizeOfLangArray();
			
		case 4:
			return target.sizeOfSzCsArray();
			
		case 5:
			return target.sizeOfKernArray();
			
		case 6:
			return target.sizeOfEffectArray();
			
		case 7:
			return target.sizeOfBCsArray();
			
		default:
			return target.sizeOfVanishArray();
		} 
	}
}
