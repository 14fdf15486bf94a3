/*
 * Base of the syntax tree: each node keeps its parent, its first and last child, and its previous
 * and next sibling, forming a doubly linked child list. appendChild detaches a node before linking
 * it at the end, so a node is never in two lists. Subclasses may refuse a parent in setParent.
 */
package markdown.ast;

import visitor.NodeVisitor;

public abstract class Node {

    public Node parent = null;
    public Node firstChild = null;
    public Node lastChild = null;
    public Node prev = null;
    public Node next = null;

    public abstract void accept(NodeVisitor visitor);

    public final void appendChild(Node child) {
        // If setParent then throws, the child is left detached from its old parent.
        child.unlink();
        child.setParent(this);
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        } else {
            firstChild = child;
            lastChild = child;
        }
    }

    public Node getParent() {
        return this.parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public String describe() {
        return "";
    }

    /**
     * Unlink this node from its current location.
     */
    public final void unlink() {
        // With no previous sibling the node was its parent's first child, so the parent's head
        // moves to the next sibling; the tail is handled the same way below.
        if (this.prev != null) {
            this.prev.next = this.next;
        } else if (this.parent != null) {
            this.parent.firstChild = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        } else if (this.parent != null) {
            this.parent.lastChild = this.prev;
        }
        this.parent = null;
        this.next = null;
        this.prev = null;
    }

    @Override
    public final String toString() {
        // Example: a Text with literal hi prints as Text{literal=hi}.
        return getClass().getSimpleName() + "{" + describe() + "}";
    }
}
