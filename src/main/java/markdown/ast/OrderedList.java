/*
 * Block node for an ordered list, with no fields, dispatched to NodeRenderer.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class OrderedList extends BlockNode {

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
