/*
 * Non-block node marking a hard line break, carrying no data, rendered through NodeRenderer.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class HardBreak extends Node {

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
