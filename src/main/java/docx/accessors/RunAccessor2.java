/*
 * Reads or inserts, at an Integer position, one of three child kinds of a wrapped CTRImpl run:
 * DelInstrText, Object or MonthShort elements.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunAccessor2 implements Function{
	/**
	 * Values other than 0 to 4, including negatives, take the default and insert a MonthShort
	 * element.
	 */
	public final int caseIndex;
	public final CTRImpl run;

	public RunAccessor2(CTRImpl run, int index0) {
		caseIndex = index0;
		this.run = run;
	}
	@Override
	public final Object apply(Object t) {
		int i1 = ((Integer)t).intValue();
		// even cases read the element at i1, odd cases insert a new one there
		switch(caseIndex) {
		case 0:
			return run.getDelInstrTextArray(i1);
		case 1:
			return run.insertNewDelInstrText(i1);
		case 2:
			return run.getObjectArray(i1);
		case 3:
			return run.insertNewObject(i1);
		case 4:
			return run.getMonthShortArray(i1);
		default:
			return run.insertNewMonthShort(i1);
		}
	}
}
