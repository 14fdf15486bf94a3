/*
 * Removes the anchor or inline at a given Integer position from a wrapped CTDrawingImpl. caseIndex
 * 0 selects anchors, and every other value, including negatives, selects inlines.
 */
package docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingRemover implements Consumer{
	public final int caseIndex;
	public final CTDrawingImpl drawing;

	public DrawingRemover(CTDrawingImpl drawing, int index0) {
		caseIndex = index0;
		this.drawing = drawing;
	}
	@Override
	public final void accept(Object t) {
		int i1 = ((Integer)t).intValue();
		// case 0 removes an anchor, anything else an inline
		switch(caseIndex) {
		case 0:
			drawing.removeAnchor(i1);
			break;
		default:
			drawing.removeInline(i1);
			break;
		}
	}

}
