/*
 * Wraps positional replacement in the many child lists of a CTParaRPrOriginalImpl in a BiConsumer,
 * with one branch per list. The index fixed at construction picks the list, and accept unboxes p0
 * as the position and casts p1 to that list's element type before setting it.
 */
package docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

// Sets the element at the given position of one of the original paragraph run properties' child arrays, chosen by index.
public final class ParaRPrSetter2 implements BiConsumer {
	/**
	 * Element whose property lists are changed; every call of accept goes to this same object.
	 */
	public final CTParaRPrOriginalImpl target;
	/**
	 * Selects the list on every call: 0 to 28 name one list each, and any other value sets emboss.
	 */
	public final int index;
	public ParaRPrSetter2(final CTParaRPrOriginalImpl target, final int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(final Object p0, final Object p1) {
		// When the position is unboxed, null throws NullPointerException and a non-Integer throws
		// ClassCastException.
		final int i0 = (int) (int) p0;
		switch (this.index) {
		case 0: {
			// Most branches take CTOnOff, so a CTOnOff value passes the cast under any of those
			// indexes, while the other branches need their own type.
			this.target.setSmallCapsArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 1: {
			// With index 1, accept(2, lang) replaces the third language element, since positions
			// count from 0.
			this.target.setLangArray((int) (i0), (CTLanguage) p1);
			return;
		}
		case 2: {
			this.target.setColorArray((int) (i0), (CTColor) p1);
			return;
		}
		case 3: {
			this.target.setNoProofArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 4: {
			this.target.setImprintArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 5: {
			this.target.setVertAlignArray((int) (i0), (CTVerticalAlignRun) p1);
			return;
		}
		case 6: {
			this.target.setOutlineArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 7: {
			this.target.setICsArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 8: {
			this.target.setKernArray((int) (i0), (CTHpsMeasure) p1);
			return;
		}
		case 9: {
			this.target.setEmArray((int) (i0), (CTEm) p1);
			return;
		}
		case 10: {
			this.target.setShdArray((int) (i0), (CTShd) p1);
			return;
		}
		case 11: {
			this.target.setWArray((int) (i0), (CTTextScale) p1);
			return;
		}
		case 12: {
			this.target.setCsArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 13: {
			this.target.setDstrikeArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 14: {
			this.target.setIArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 15: {
			// Fit text takes CTFitText; a p1 of another type throws ClassCastException here before
			// the target is touched.
			this.target.setFitTextArray((int) (i0), (CTFitText) p1);
			return;
		}
		case 16: {
			this.target.setStrikeArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 17: {
			this.target.setBCsArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 18: {
			this.target.setPositionArray((int) (i0), (CTSignedHpsMeasure) p1);
			return;
		}
		case 19: {
			// Run fonts take a CTFonts element, the only branch that uses that type.
			this.target.setRFontsArray((int) (i0), (CTFonts) p1);
			return;
		}
		case 20: {
			this.target.setOMathArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 21: {
			this.target.setUArray((int) (i0), (CTUnderline) p1);
			return;
		}
		case 22: {
			this.target.setSpecVanishArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 23: {
			// Spacing takes CTSignedTwipsMeasure, a different type from the ones used by kern and
			// position.
			this.target.setSpacingArray((int) (i0), (CTSignedTwipsMeasure) p1);
			return;
		}
		case 24: {
			this.target.setRStyleArray((int) (i0), (CTString) p1);
			return;
		}
		case 25: {
			this.target.setRtlArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 26: {
			this.target.setShadowArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 27: {
			this.target.setSnapToGridArray((int) (i0), (CTOnOff) p1);
			return;
		}
		case 28: {
			this.target.setVanishArray((int) (i0), (CTOnOff) p1);
			return;
		}
		default: {
			// Reached by index 29 and by any index outside 0 to 28, negative ones included.
			this.target.setEmbossArray((int) (i0), (CTOnOff) p1);
			return;
		}
		}
	}
}
