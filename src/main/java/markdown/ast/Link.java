/*
 * Node for a link whose destination and title are set after construction, unlike Image; describe
 * shows both and prints null when they are unset.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class Link extends Node {

    public String destination;
    public String title;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

    @Override
    public final String describe() {
        return "destination=" + destination + ", title=" + title;
    }
}
