/*
 * Non-block node for a code span, holding its text in literal, rendered via NodeRenderer.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class CodeSpan extends Node {

    public String literal;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
