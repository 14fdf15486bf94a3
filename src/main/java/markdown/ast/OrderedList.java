package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class OrderedList extends BlockNode {

    /** The number that the list's first item has in the source. */
    public int startNumber = 1;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
