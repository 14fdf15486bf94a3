/*
 * Delimited block node holding only a delimiter character, without a count, dispatched to
 * NodeRenderer.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class DelimiterRun extends DelimitedNode {

    public char delimiterChar;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
