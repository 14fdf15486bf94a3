/*
 * Cell property object whose constructor fills the inherited state field and four listener fields
 * with fresh instances.
 */
package app.document.model;

import props.CellBase;

public final class CellProps extends CellBase {

    public CellProps() {
        state = new MainScreenState();
        listener1 = new AcknowledgeListener();
        listener2 = new AcknowledgeListener();
        listener3 = new AcknowledgeListener();
        listener4 = new AcknowledgeListener();
    }
}
