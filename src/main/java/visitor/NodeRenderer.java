/*
 * Declares one visit overload per markdown node type, so any renderer must handle every kind of
 * node. Java picks among overloads by the argument's static type at compile time. A node therefore
 * reaches its own overload only when its accept passes itself, typed as its own class, to visit.
 */
package visitor;

import markdown.ast.BlankLine;
import markdown.ast.BlockQuote;
import markdown.ast.BulletList;
import markdown.ast.CodeSpan;
import markdown.ast.Delimiter;
import markdown.ast.DelimiterRun;
import markdown.ast.Emphasis;
import markdown.ast.FencedCodeBlock;
import markdown.ast.HardBreak;
import markdown.ast.Heading;
import markdown.ast.HtmlBlock;
import markdown.ast.Image;
import markdown.ast.LeafNode;
import markdown.ast.Link;
import markdown.ast.LinkReferenceDefinition;
import markdown.ast.ListItem;
import markdown.ast.OrderedList;
import markdown.ast.Paragraph;
import markdown.ast.SoftBreak;
import markdown.ast.Strong;
import markdown.ast.Text;
import markdown.ast.ThematicBreak;

/**
 * A visitor that renders every kind of markdown node.
 */
public interface NodeRenderer extends NodeVisitor {
    void visit(BlankLine node);

    void visit(BlockQuote node);

    void visit(BulletList node);

    void visit(CodeSpan node);

    void visit(Delimiter node);

    void visit(DelimiterRun node);

    void visit(Emphasis node);

    void visit(FencedCodeBlock node);

    void visit(HardBreak node);

    void visit(Heading node);

    void visit(HtmlBlock node);

    void visit(Image node);

    /**
     * A node whose static type at the call site is LeafNode lands here, whatever its runtime
     * class.
     */
    void visit(LeafNode node);

    void visit(Link node);

    void visit(LinkReferenceDefinition node);

    void visit(ListItem node);

    void visit(OrderedList node);

    void visit(Paragraph node);

    void visit(SoftBreak node);

    void visit(Strong node);

    void visit(Text node);

    void visit(ThematicBreak node);
}
