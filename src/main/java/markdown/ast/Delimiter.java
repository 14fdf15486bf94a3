/*
 * Delimited block node holding a delimiter character and a count, dispatched to NodeRenderer.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class Delimiter extends DelimitedNode {

    public char delimiterChar;
    public int count;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
