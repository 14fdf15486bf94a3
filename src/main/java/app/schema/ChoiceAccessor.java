package app.schema;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Function;

/**
 * Maps an index to a choice of an alternate content element: opcode 0 reads
 * the choice at that index, any other opcode inserts a new one there.
 */
public final class ChoiceAccessor implements Function {
	public final int opcode;
	public final AlternateContentDocumentImpl.AlternateContentImpl target;

	public ChoiceAccessor(final AlternateContentDocumentImpl.AlternateContentImpl target, final int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final Object apply(final Object o) {
		// The input must be a non-null Integer, or the cast or the unboxing throws.
		int i = (Integer) o;
		switch (this.opcode) {
		case 0:
			return this.target.getChoiceArray(i);
		default:
			// Every opcode other than 0 takes this branch. It inserts a new choice at index i and
			// returns it.
			return this.target.insertNewChoice(i);
		}
	}
}
