// Part of the stand-in for the FB2 parser com.kursx.parser.fb2 (not served). A section's elements
// are its paragraphs, subtitles, poems, citations, tables and empty lines in document order; its
// title and epigraphs are not among them.
package com.kursx.parser.fb2;

import java.util.ArrayList;
import org.w3c.dom.Node;

public class Section {
    protected final ArrayList<Element> elements = new ArrayList<>();
    protected final ArrayList<Section> sections = new ArrayList<>();

    Section(Node node) {
        for (Node child : Xml.children(node, null)) {
            switch (Xml.name(child)) {
                case "section": sections.add(new Section(child)); break;
                case "p": case "subtitle": case "poem": case "cite": case "table":
                    elements.add(new Element(child.getTextContent().trim())); break;
                case "empty-line": elements.add(new Element(null)); break;
                default: break;
            }
        }
    }

    public ArrayList<Element> getElements() { return elements; }

    public ArrayList<Section> getSections() { return sections; }
}
