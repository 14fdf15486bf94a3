// Part of the stand-in for the FB2 parser com.kursx.parser.fb2 (not served): an author.
package com.kursx.parser.fb2;

import org.w3c.dom.Node;

public class Person {
    protected String firstName;
    protected String middleName;
    protected String lastName;
    protected String nickname;

    Person(Node node) {
        firstName = Xml.text(node, "first-name");
        middleName = Xml.text(node, "middle-name");
        lastName = Xml.text(node, "last-name");
        nickname = Xml.text(node, "nickname");
    }

    public String getFirstName() { return firstName; }

    public String getMiddleName() { return middleName; }

    public String getLastName() { return lastName; }

    public String getNickname() { return nickname; }

    /** The given names and last name joined by spaces; null when none is set. */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        for (String part : new String[] {firstName, middleName, lastName}) {
            if (part != null && !part.isEmpty()) name.append(name.length() == 0 ? "" : " ").append(part);
        }
        return name.length() == 0 ? null : name.toString();
    }
}
