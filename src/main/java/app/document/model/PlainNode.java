/*
 * Node type that only hands its start, end and parent to FileDao.
 */
package app.document.model;

public final class PlainNode extends FileDao {

    public PlainNode(final int start, final int end, final FileDao parent) {
        super(start, end, parent);
    }
}
