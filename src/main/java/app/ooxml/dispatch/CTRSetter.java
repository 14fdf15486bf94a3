/*
 * Replaces, by index, one child of a math run with a supplied value, for thirty content kinds. The
 * selector fixed at construction picks the kind, in the same order as the remover's selectors, and
 * the value is cast to the schema type that kind's setter takes. Because the cast is evaluated as
 * an argument, a value of the wrong type throws ClassCastException before the setter runs, so the
 * run keeps its old element. For example, selector 4 needs a CTPTab and selector 12 a CTFldChar.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTText;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDrawing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFldChar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTObject;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPTab;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRuby;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym;

/** Escritores posicionales de contenido de una ejecución matemática. */
public final class CTRSetter implements BiConsumer<Integer, Object> {

    /**
     * Values 0 to 28 select one kind each; 29 and any other value fall to the annotationRef
     * setter.
     */
    public final int selector;
    public final CTRImpl target;

    public CTRSetter(CTRImpl delegate, int selector) {
        this.selector = selector;
        this.target = delegate;
    }

    @Override
    public void accept(Integer index, Object value) {
        CTRImpl delegate = target;
        // A null index throws NullPointerException here, before the value is cast or written.
        int i = index;
        switch (selector) {
            case 0 -> delegate.setFootnoteReferenceArray(i, (CTFtnEdnRef) value);
            case 1 -> delegate.setDayShortArray(i, (CTEmpty) value);
            case 2 -> delegate.setEndnoteReferenceArray(i, (CTFtnEdnRef) value);
            // The t2 kind takes the math CTText imported above, unlike the text kinds that use the
            // word processing CTText.
            case 3 -> delegate.setT2Array(i, (CTText) value);
            case 4 -> delegate.setPtabArray(i, (CTPTab) value);
            case 5 -> delegate.setContentPartArray(i, (CTRel) value);
            case 6 -> delegate.setTabArray(i, (CTEmpty) value);
            case 7 -> delegate.setLastRenderedPageBreakArray(i, (CTEmpty) value);
            case 8 -> delegate.setSymArray(i, (CTSym) value);
            case 9 -> delegate.setObjectArray(i, (CTObject) value);
            // The word processing CTText shares its simple name with the imported math CTText, so
            // it is written out in full here and for t and delText.
            case 10 -> delegate.setInstrTextArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) value);
            case 11 -> delegate.setNoBreakHyphenArray(i, (CTEmpty) value);
            case 12 -> delegate.setFldCharArray(i, (CTFldChar) value);
            case 13 -> delegate.setCrArray(i, (CTEmpty) value);
            case 14 -> delegate.setFootnoteRefArray(i, (CTEmpty) value);
            // Many kinds, pgNum among them, take the same CTEmpty type, so the cast alone does not
            // catch a value meant for another of these kinds.
            case 15 -> delegate.setPgNumArray(i, (CTEmpty) value);
            case 16 -> delegate.setTArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) value);
            case 17 -> delegate.setRubyArray(i, (CTRuby) value);
            case 18 -> delegate.setDelTextArray(i, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) value);
            case 19 -> delegate.setSoftHyphenArray(i, (CTEmpty) value);
            case 20 -> delegate.setDayLongArray(i, (CTEmpty) value);
            case 21 -> delegate.setSeparatorArray(i, (CTEmpty) value);
            case 22 -> delegate.setPictArray(i, (CTPicture) value);
            case 23 -> delegate.setMonthLongArray(i, (CTEmpty) value);
            case 24 -> delegate.setDrawingArray(i, (CTDrawing) value);
            case 25 -> delegate.setYearShortArray(i, (CTEmpty) value);
            case 26 -> delegate.setYearLongArray(i, (CTEmpty) value);
            case 27 -> delegate.setCommentReferenceArray(i, (CTMarkup) value);
            case 28 -> delegate.setEndnoteRefArray(i, (CTEmpty) value);
            // Reached for selector 29 and every value outside 0 to 29, so any such selector casts
            // the value to CTEmpty and sets an annotationRef.
            default -> delegate.setAnnotationRefArray(i, (CTEmpty) value);
        }
    }
}
