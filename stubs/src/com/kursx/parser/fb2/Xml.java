// Part of the stand-in for the FB2 parser com.kursx.parser.fb2 (not served): DOM helpers.
package com.kursx.parser.fb2;

import java.util.ArrayList;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class Xml {
    private Xml() {}

    static String name(Node node) {
        String local = node.getLocalName();
        String name = local != null ? local : node.getNodeName();
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }

    static ArrayList<Node> children(Node parent, String name) {
        ArrayList<Node> result = new ArrayList<>();
        if (parent == null) return result;
        NodeList list = parent.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(name(node)))) result.add(node);
        }
        return result;
    }

    static Node child(Node parent, String name) {
        ArrayList<Node> found = children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }

    static String text(Node parent, String name) {
        Node node = child(parent, name);
        return node == null ? null : node.getTextContent().trim();
    }
}
