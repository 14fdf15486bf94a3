// Part of the stand-in for the FB2 parser com.kursx.parser.fb2 (not served).
package com.kursx.parser.fb2;

public class Element {
    protected String text;

    public Element(String text) { this.text = text; }

    public String getText() { return text; }
}
