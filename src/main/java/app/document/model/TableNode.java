/*
 * Groups this table node's children into TableRow objects and gives each row a TableProps built
 * from the SPRM buffer of the row's last child. The column count comes from one SPRM, matched by
 * operation and type. Every type-5 SPRM in the buffer is then applied to that same TableProps, and
 * each row then builds its own cells. The build runs once; rowsBuilt makes later calls return at
 * once.
 */
package app.document.model;

import java.util.ArrayList;

import org.apache.logging.log4j.Logger;

import props.NodeProps;
import sprm.Sprm;
import sprm.SprmApplier;
import sprm.SprmBuffer;

public final class TableNode extends FileDao {
    public ArrayList<TableRow> rows;
    /**
     * Set only at the end of a full pass, so an exception mid-build leaves it false and a later
     * call rebuilds rows from scratch.
     */
    public boolean rowsBuilt;
    /**
     * Only children whose tableLevel equals this value can end a row; children at other levels
     * just extend the current row.
     */
    public int level;

    public final void buildRows() {
        if (rowsBuilt) {
            return;
        }
        rows = new ArrayList<>();
        int count = childCount();
        int rowStart = 0;
        int rowEnd = 0;
        // A row runs from rowStart to the next child that ends a row. For example, with five
        // children where children 2 and 4 end rows, the rows cover children 0–2 and 3–4. Children
        // after the last row end join no row.
        while (rowEnd < count) {
            FileDao first = getChild(rowStart);
            FollowUpQuestionsDao p = getChild(rowEnd);
            rowEnd++;
            NodeProps props = p.props;
            if ((props.inTable || props.endOfRow) && props.tableLevel == level) {
                TableRow row = new TableRow(first.start, p.end, this);
                // The properties are read from the row's last child. A null buffer stops the whole
                // build with an exception.
                SprmBuffer buffer = row.getChild(row.childCount() - 1).sprmBuffer;
                Logger log = SprmApplier.LOG;
                if (buffer == null) {
                    throw new IllegalArgumentException("Cannot process TableProperties with an empty SprmBuffer");
                }
                int operation = Sprm.OPERATION_FIELD.getValue(-10744);
                int type = Sprm.TYPE_FIELD.getValue(-10744);
                byte[] bytes = buffer.bytes;
                // look up the sprm that holds the number of columns
                Sprm columnSprm;
                // The search starts two bytes into the array and stops before the last byte. It
                // yields null when no SPRM matches.
                int offset = 2;
                do {
                    if (offset >= bytes.length - 1) {
                        columnSprm = null;
                        break;
                    }
                    columnSprm = new Sprm(bytes, offset);
                    offset += columnSprm.size;
                } while (columnSprm.getOperation() != operation || columnSprm.getType() != type);
                TableProps tableProps;
                if (columnSprm != null) {
                    // The column count is the single operand byte at the SPRM's offset, widened to
                    // short with its sign.
                    short columnCount = (short) columnSprm.bytes[columnSprm.offset];
                    tableProps = new TableProps(columnCount);
                } else {
                    log.y3().u("Some table rows didn't specify number of columns in SPRMs");
                    tableProps = new TableProps((short) 1);
                }
                // This pass starts at the buffer's own offset. An index error in one SPRM is
                // logged, and the remaining SPRMs are still applied.
                int pos = buffer.offset;
                while (pos < bytes.length - 1) {
                    Sprm sprm = new Sprm(bytes, pos);
                    pos += sprm.size;
                    if (sprm.getType() == 5) {
                        try {
                            SprmApplier.apply(tableProps, sprm);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            log.q5().d(e).e("Unable to apply {}", sprm);
                        }
                    }
                }
                row.tableProps = tableProps;
                row.level = level;
                row.buildCells();
                rows.add(row);
                rowStart = rowEnd;
            }
        }
        rowsBuilt = true;
    }

    public TableNode(final int start, final int end, final FileDao parent) {
        super(start, end, parent);
    }
}
