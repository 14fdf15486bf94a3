/*
 * Gives positional access to the Attr children of a held CTSmartTagPrImpl through a raw Function,
 * reading or inserting depending on the code fixed at construction.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;

public final class SmartTagPrAttrAccessor implements Function {
	// 0 reads an attribute, anything else inserts a new one
	public final int index;
	public final CTSmartTagPrImpl target;
	
	public SmartTagPrAttrAccessor(CTSmartTagPrImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	
	@Override
	public final Object apply(Object o) {
		switch(index) {
		
		case 0:
			return target.getAttrArray((int) o);
			
		// Any code but 0, including negatives, inserts a new Attr element at the given position
		// and returns it, moving later ones up.
		default:
			return target.insertNewAttr((int) o);
		
		}
	}
}
