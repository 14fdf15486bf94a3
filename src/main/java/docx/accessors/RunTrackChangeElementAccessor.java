/*
 * Wraps a CTRunTrackChangeImpl bean and a fixed opcode as a Function whose apply takes an Integer
 * index and returns a child element. The opcode selects both the child list, from permStart at 0
 * and 1 to r at 28 and 29, and the operation. Even values return the existing element at the
 * index, and odd values insert a new one there and return it.
 */
package docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeElementAccessor implements Function {
	/**
	 * The opcode is fixed per instance, so acting on another list, or switching between read and
	 * insert, takes a second accessor.
	 */
	public final int opcode;
	public final CTRunTrackChangeImpl target;

	public RunTrackChangeElementAccessor(CTRunTrackChangeImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		int opcode = this.opcode;
		CTRunTrackChangeImpl target = this.target;
		// Unboxing rejects a null or non-Integer index with an exception before the switch runs.
		int position = (int) index;
		
		switch (opcode)
		{
		case 0:
			return target.getPermStartArray(position);
		case 1:
			return target.insertNewPermStart(position);
		case 2:
			return target.getOMathParaArray(position);
		case 3:
			return target.insertNewOMathPara(position);
		case 4:
			return target.getCommentRangeStartArray(position);
		case 5:
			return target.insertNewCommentRangeStart(position);
		case 6:
			return target.getRadArray(position);
		case 7:
			return target.insertNewRad(position);
		case 8:
			return target.getMoveFromArray(position);
		case 9:
			return target.insertNewMoveFrom(position);
		case 10:
			return target.getMoveFromRangeEndArray(position);
		case 11:
			return target.insertNewMoveFromRangeEnd(position);
		// For example, opcode 12 with index 1 returns the second f child, while opcode 13 with
		// index 1 creates a new f child at position 1 and returns it.
		case 12:
			return target.getFArray(position);
		case 13:
			return target.insertNewF(position);
		case 14:
			return target.getBookmarkEndArray(position);
		case 15:
			return target.insertNewBookmarkEnd(position);
		case 16:
			return target.getSmartTagArray(position);
		case 17:
			return target.insertNewSmartTag(position);
		case 18:
			return target.getLimUppArray(position);
		case 19:
			return target.insertNewLimUpp(position);
		case 20:
			return target.getInsArray(position);
		case 21:
			return target.insertNewIns(position);
		case 22:
			return target.getAccArray(position);
		case 23:
			return target.insertNewAcc(position);
		case 24:
			return target.getProofErrArray(position);
		case 25:
			return target.insertNewProofErr(position);
		case 26:
			return target.getCustomXmlDelRangeEndArray(position);
		case 27:
			return target.insertNewCustomXmlDelRangeEnd(position);
		case 28:
			return target.getRArray(position);
		// Opcode 29 lands here, as does any value outside 0 to 28, which inserts a new r element
		// without any error.
		default:
			return target.insertNewR(position);
		}
	}
}
