/*
 * Replaces one element in a chosen repeated property list of a CTParaRPrOriginalImpl bean, driven
 * through the BiConsumer interface with an index and the new value. The opcode picks both the list
 * and the type the value is cast to: highlight, webHidden, b, szCs, caps and bdr for 0 to 5, and
 * sz for 6 and any other value.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalIndexedSetter implements BiConsumer {
	public final int opcode;
	public final CTParaRPrOriginalImpl target;

	public ParaRPrOriginalIndexedSetter(CTParaRPrOriginalImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final void accept(Object index, Object value) {
		int opcode = this.opcode;
		CTParaRPrOriginalImpl target = this.target;
		int position = (int) index;
		
		switch (opcode)
		{
		case 0:
			// Each value is cast before its setter runs, so a value of the wrong class throws
			// ClassCastException and leaves the bean unchanged. For example, opcode 0 with a
			// CTOnOff fails here.
			target.setHighlightArray(position, (CTHighlight) value);
			return;
		case 1:
			target.setWebHiddenArray(position, (CTOnOff) value);
			return;
		case 2:
			target.setBArray(position, (CTOnOff) value);
			return;
		case 3:
			target.setSzCsArray(position, (CTHpsMeasure) value);
			return;
		case 4:
			target.setCapsArray(position, (CTOnOff) value);
			return;
		case 5:
			target.setBdrArray(position, (CTBorder) value);
			return;
		default:
			target.setSzArray(position, (CTHpsMeasure) value);
			return;
		}
	}
}
