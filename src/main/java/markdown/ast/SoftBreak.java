/*
 * Non-block node marking a soft line break, rendered through a NodeRenderer visitor.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class SoftBreak extends Node {

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
