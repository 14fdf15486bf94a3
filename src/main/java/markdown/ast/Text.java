/*
 * Node carrying plain text in a mutable literal set by the constructor; describe feeds toString,
 * so new Text("a") prints Text{literal=a}.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class Text extends Node {

    public String literal;

    public Text(String literal) {
        this.literal = literal;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

    @Override
    public final String describe() {
        return "literal=" + literal;
    }
}
