/*
 * Removes the child at an Integer index from one list of a CTSdtContentRunImpl bean, driven as a
 * Consumer, so nothing is returned. The lists are customXmlDelRangeEnd for 0, customXml for 1, del
 * for 2 and commentRangeStart for any other value.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunIndexedRemover implements Consumer {
	public final int opcode;
	public final CTSdtContentRunImpl target;

	public SdtContentRunIndexedRemover(CTSdtContentRunImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final void accept(Object index) {
		int opcode = this.opcode;
		CTSdtContentRunImpl target = this.target;
		int position = (int) index;
		
		switch (opcode)
		{
		case 0:
			target.removeCustomXmlDelRangeEnd(position);
			return;
		case 1:
			target.removeCustomXml(position);
			return;
		case 2:
			target.removeDel(position);
			return;
		// Opcode 3 and any unlisted value remove a commentRangeStart, so a wrong opcode deletes
		// from this list.
		default:
			target.removeCommentRangeStart(position);
			return;
		}
	}
}
