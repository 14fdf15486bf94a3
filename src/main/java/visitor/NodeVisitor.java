package visitor;

/**
 * What walks a markdown tree: each node's accept hands it to the visitor.
 */
public interface NodeVisitor {
}
