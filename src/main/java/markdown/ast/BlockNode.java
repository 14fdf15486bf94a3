/*
 * Base for block nodes, which may only have block nodes as parents.
 */
package markdown.ast;

public abstract class BlockNode extends Node {

    @Override
    public final Node getParent() {
        return (BlockNode) parent;
    }

    @Override
    public final void setParent(Node parent) {
        // A null parent also fails this check, so setParent(null) throws; unlink clears the field
        // directly instead.
        if (!(parent instanceof BlockNode)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        this.parent = parent;
    }
}
