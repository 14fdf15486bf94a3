/*
 * Wraps replacement of one indexed child of a VML group element as a BiConsumer that takes an
 * Integer index and the new element. The constructor fixes the target and selector. Each accept
 * call unboxes the index, casts the element to the type its selected array holds, and hands both
 * to the matching set method on the target.
 */
package app.vml;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTGroup;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTLine;
import com.microsoft.schemas.vml.CTOval;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTRect;
import com.microsoft.schemas.vml.CTRoundRect;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTShape;
import com.microsoft.schemas.vml.CTShapetype;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.BiConsumer;

public final class GroupArraySetter implements BiConsumer
{
	// picks which child array of the target an element is set in
	public final int selector;
	/**
	 * Final, so an instance keeps writing into the same group for its whole life.
	 */
	public final CTGroupImpl target;

	public GroupArraySetter(final CTGroupImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(final Object index, final Object object)
	{
		// A null index throws NullPointerException here and a non-Integer one throws
		// ClassCastException, before the element is cast or the group is written.
		final int idx = (Integer) index;
		switch(this.selector)
		{
			// Each cast names the element type of the selected array. An element of another type
			// throws ClassCastException before the set call runs, so selector 0 with a fill
			// element leaves the group unchanged.
			case 0: this.target.setWrapArray(idx, (CTWrap) object); break;
			case 1: this.target.setHandlesArray(idx, (CTHandles) object); break;
			case 2: this.target.setShapeArray(idx, (CTShape) object); break;
			case 3: this.target.setImagedataArray(idx, (CTImageData) object); break;
			case 4: this.target.setPathArray(idx, (CTPath) object); break;
			case 5: this.target.setTextpathArray(idx, (CTTextPath) object); break;
			case 6: this.target.setShadowArray(idx, (CTShadow) object); break;
			case 7: this.target.setTextboxArray(idx, (CTTextbox) object); break;
			case 8: this.target.setFillArray(idx, (CTFill) object); break;
			case 9: this.target.setOvalArray(idx, (CTOval) object); break;
			case 10: this.target.setClientDataArray(idx, (CTClientData) object); break;
			case 11: this.target.setShapetypeArray(idx, (CTShapetype) object); break;
			case 12: this.target.setSignaturelineArray(idx, (CTSignatureLine) object); break;
			case 13: this.target.setAnchorlockArray(idx, (CTAnchorLock) object); break;
			case 14: this.target.setGroupArray(idx, (CTGroup) object); break;
			case 15: this.target.setLineArray(idx, (CTLine) object); break;
			case 16: this.target.setStrokeArray(idx, (CTStroke) object); break;
			case 17: this.target.setRoundrectArray(idx, (CTRoundRect) object); break;
			case 18: this.target.setFormulasArray(idx, (CTFormulas) object); break;
			case 19: this.target.setRectArray(idx, (CTRect) object); break;
			// Selectors 20 and up, and negatives, cast to CTLock and set a lock element; for
			// example 25 also writes into the lock array.
			default: this.target.setLockArray(idx, (CTLock) object);
		}
	}
}
