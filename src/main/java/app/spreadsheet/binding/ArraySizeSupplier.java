/*
 * Reports the length of one of the six typed item lists of a pivot shared-items element, chosen by
 * a caseIndex fixed at construction. The int count is returned boxed as an Integer through the raw
 * Supplier.
 */
package app.spreadsheet.binding;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class ArraySizeSupplier implements Supplier {
	public final CTSharedItemsImpl target;
	public final int caseIndex;

	public ArraySizeSupplier(CTSharedItemsImpl target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	@Override
	public final Object get() {
		return switch (caseIndex) {
		case 0 -> target.sizeOfSArray();
		case 1 -> target.sizeOfBArray();
		case 2 -> target.sizeOfDArray();
		case 3 -> target.sizeOfNArray();
		case 4 -> target.sizeOfMArray();
		// Any caseIndex other than 0 to 4 reads the E list count.
		default -> target.sizeOfEArray();
		};
	}
}
