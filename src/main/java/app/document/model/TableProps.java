/*
 * Table property object sized for a given column count. Each per-column array gets one slot per
 * column, filled with fresh state and CellProps objects, while width and span entries start at
 * zero.
 */
package app.document.model;

import props.TableBase;

public final class TableProps extends TableBase {

    public TableProps(final short columnCount) {
        sentinel = new Sentinel();
        cellWidths = new short[0];
        cellSpans = new short[0];
        state = new MainScreenState();
        listener1 = new AcknowledgeListener();
        listener2 = new AcknowledgeListener();
        listener3 = new AcknowledgeListener();
        listener4 = new AcknowledgeListener();
        listener5 = new AcknowledgeListener();
        listener6 = new AcknowledgeListener();
        cells = new CellProps[0];
        states = new MainScreenState[0];
        listener7 = new AcknowledgeListener();
        listener8 = new AcknowledgeListener();

        // Replaces the empty defaults set above. A count of 3 gives three states, three CellProps,
        // and widths and spans of {0, 0, 0}. A count of 0 leaves every array empty, and a negative
        // count throws NegativeArraySizeException.
        this.columnCount = columnCount;
        this.states = new MainScreenState[columnCount];
        for (int i = 0; i < columnCount; ++i) {
            states[i] = new MainScreenState();
        }

        {
            CellProps[] cellArray = new CellProps[columnCount];
            for (int i = 0; i < columnCount; ++i) {
                cellArray[i] = new CellProps();
            }
            this.cells = cellArray;
        }

        cellWidths = new short[columnCount];
        cellSpans = new short[columnCount];
    }
}
