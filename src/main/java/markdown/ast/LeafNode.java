/*
 * Abstract base node whose subclasses share one final accept that casts the visitor to
 * NodeRenderer.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public abstract class LeafNode extends Node {

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
