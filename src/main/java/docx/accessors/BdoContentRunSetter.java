/*
 * Wraps positional replacement in a CTBdoContentRunImpl's child lists in a BiConsumer that takes a
 * boxed position and the new child. Setter index n names the same list as accessor indexes 2n and
 * 2n+1, so setter 1 and accessor 2 and 3 all act on the math paragraphs.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

// Sets the element at the given position of one of the bdo run's child arrays, chosen by index.
public final class BdoContentRunSetter implements BiConsumer {
	public final CTBdoContentRunImpl target;
	public final int index;
	public BdoContentRunSetter (final CTBdoContentRunImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept (final Object param0, final Object param1) {
		// param1 is cast to the chosen list's element type, so a mismatched value throws
		// ClassCastException; any index above 2 sets a comment range start.
		switch (this.index) {
		case 0: {
			this.target.setCustomXmlMoveToRangeStartArray ((int) (int) param0, (CTTrackChange) param1);
			return;
		}
		case 1: {
			this.target.setOMathParaArray ((int) (int) param0, (CTOMathPara) param1);
			return;
		}
		case 2: {
			this.target.setBookmarkStartArray ((int) (int) param0, (CTBookmark) param1);
			return;
		}
		default: {
			this.target.setCommentRangeStartArray ((int) (int) param0, (CTMarkupRange) param1);
			return;
		}
		}
	}
}
