/*
 * Abstract block node adding a canOpen flag shared by both delimiter node types.
 */
package markdown.ast;

public abstract class DelimitedNode extends BlockNode {

    public boolean canOpen;
}
