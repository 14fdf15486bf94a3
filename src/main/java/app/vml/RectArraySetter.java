/*
 * Wraps replacement of one indexed child of a VML rectangle element as a BiConsumer that takes an
 * Integer index and the new element. The constructor fixes the target and selector. Each accept
 * call unboxes the index, casts the element to its array's type and calls the matching set method.
 */
package app.vml;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.BiConsumer;

public final class RectArraySetter implements BiConsumer
{
	// picks which child array of the target an element is set in
	public final int selector;
	public final CTRectImpl target;

	public RectArraySetter(final CTRectImpl target, final int selector)
	{
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(final Object index, final Object object)
	{
		// Unboxing a null or non-Integer index fails here, before the element is cast or the
		// rectangle is changed.
		final int idx = (Integer) index;
		switch(this.selector)
		{
			// These numbers follow their own order, not that of RectArrayRemover or
			// RectArraySizes. For example, 0 here sets a handles element, while 0 there works on
			// the clippath array.
			case 0: this.target.setHandlesArray(idx, (CTHandles) object); break;
			case 1: this.target.setShadowArray(idx, (CTShadow) object); break;
			case 2: this.target.setTextpathArray(idx, (CTTextPath) object); break;
			case 3: this.target.setFillArray(idx, (CTFill) object); break;
			case 4: this.target.setAnchorlockArray(idx, (CTAnchorLock) object); break;
			case 5: this.target.setStrokeArray(idx, (CTStroke) object); break;
			case 6: this.target.setLockArray(idx, (CTLock) object); break;
			case 7: this.target.setTextboxArray(idx, (CTTextbox) object); break;
			case 8: this.target.setSignaturelineArray(idx, (CTSignatureLine) object); break;
			case 9: this.target.setClientDataArray(idx, (CTClientData) object); break;
			case 10: this.target.setWrapArray(idx, (CTWrap) object); break;
			case 11: this.target.setPathArray(idx, (CTPath) object); break;
			case 12: this.target.setImagedataArray(idx, (CTImageData) object); break;
			// Selectors 13 and up, and negatives, cast the element to CTFormulas and set it; an
			// element of another type throws ClassCastException first.
			default: this.target.setFormulasArray(idx, (CTFormulas) object);
		}
	}
}
