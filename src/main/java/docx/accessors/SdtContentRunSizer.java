/*
 * Reports the length of one of four child lists of a CTSdtContentRunImpl as a Supplier, with the
 * list fixed by the constructor index.
 */
package docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

// Supplies the size of one of the run content control's child arrays, chosen by index.
public final class SdtContentRunSizer implements Supplier {
	public final CTSdtContentRunImpl target;
	public final int index;
	public SdtContentRunSizer (final CTSdtContentRunImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object get() {
		// The int count is autoboxed to Integer, and indexes other than 0 to 2 return the comment
		// range start count.
		switch (this.index) {
		case 0: {
			return this.target.sizeOfCustomXmlDelRangeEndArray()	;
		}
		case 1: {
			return this.target.sizeOfCustomXmlArray()				;
		}
		case 2: {
			return this.target.sizeOfDelArray()						;
		}
		default: {
			return this.target.sizeOfCommentRangeStartArray()		;
		}
		}
	}
}
