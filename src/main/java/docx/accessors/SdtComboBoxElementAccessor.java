/*
 * Reads or inserts a listItem child of a CTSdtComboBoxImpl bean at an Integer index, exposed as a
 * Function. Opcode 0 returns the existing item, and every other opcode inserts a new item and
 * returns it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;

public final class SdtComboBoxElementAccessor implements Function {
	public final int opcode;
	public final CTSdtComboBoxImpl target;

	public SdtComboBoxElementAccessor(CTSdtComboBoxImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		int opcode = this.opcode;
		CTSdtComboBoxImpl target = this.target;
		int position = (int) index;
		
		switch(opcode)
		{
		case 0:
			return target.getListItemArray(position);
		default:
			return target.insertNewListItem(position);
		}
	}
}
