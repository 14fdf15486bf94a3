/*
 * Replaces the element at a given index in one of four child lists of a math argument, casting the
 * supplied value to that list's element type.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;

public final class MathArgSetter implements BiConsumer<Object, Object> {
	public final int selector;
	@Override
	public void accept(Object t, Object u) {
		int index = (Integer) t;
		// The numbering differs from MathArgSizeSupplier: selectors 0, 1, 2 and 3 here address the
		// lists counted there by 10, 11, 13 and 18. Any value other than 0, 1 or 2 writes a
		// hyperlink.
		switch (selector) {
			case 0:
			target.setBookmarkEndArray(index, (CTMarkupRange) u);
			break;
			case 1:
			target.setSdtArray(index, (CTSdtRun) u);
			break;
			case 2:
			target.setBookmarkStartArray(index, (CTBookmark) u);
			break;
			default:
			target.setHyperlinkArray(index, (CTHyperlink) u);
			break;
		}
	}
	public final CTOMathArgImpl target;
	public MathArgSetter(CTOMathArgImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

}
