// Part of the stand-in for the FB2 parser com.kursx.parser.fb2 (not served).
package com.kursx.parser.fb2;

import java.util.ArrayList;
import org.w3c.dom.Node;

public class Body {
    protected final ArrayList<Section> sections = new ArrayList<>();

    public Body() {}

    Body(Node node) {
        for (Node section : Xml.children(node, "section")) sections.add(new Section(section));
    }

    public ArrayList<Section> getSections() { return sections; }
}
