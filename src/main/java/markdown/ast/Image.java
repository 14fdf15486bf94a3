/*
 * Node for an image whose destination and title are fixed at construction; describe feeds
 * toString, giving for example Image{destination=a.png, title=null}.
 */
package markdown.ast;

import visitor.NodeRenderer;

import visitor.NodeVisitor;

public final class Image extends Node {

    public final String destination;
    public final String title;

    public Image(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

    @Override
    public final String describe() {
        return "destination=" + destination + ", title=" + title;
    }
}
