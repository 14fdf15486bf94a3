/*
 * Node holding a label, destination and title, with no describe override, so toString shows empty
 * braces.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class LinkReferenceDefinition extends Node {

    public String label;
    public String destination;
    public String title;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
