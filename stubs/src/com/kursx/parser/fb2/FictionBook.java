// Stand-in for the FB2 parser com.kursx.parser.fb2 (not served by any registry): the members this
// app calls, parsing FictionBook 2 XML with the JDK's DOM parser.
package com.kursx.parser.fb2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class FictionBook {
    protected Body body;
    protected String title;
    protected final ArrayList<Person> authors = new ArrayList<>();

    public FictionBook(File file) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = factory.newDocumentBuilder().parse(file);
        Node titleInfo = Xml.child(Xml.child(doc.getDocumentElement(), "description"), "title-info");
        for (Node author : Xml.children(titleInfo, "author")) authors.add(new Person(author));
        Node bookTitle = Xml.child(titleInfo, "book-title");
        title = bookTitle == null ? null : bookTitle.getTextContent().trim();
        // The first body is the book's text; further bodies hold notes.
        Node bodyNode = Xml.child(doc.getDocumentElement(), "body");
        body = bodyNode == null ? new Body() : new Body(bodyNode);
    }

    public Body getBody() { return body; }

    public String getTitle() { return title; }

    public ArrayList<Person> getAuthors() { return authors; }
}
