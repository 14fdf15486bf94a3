/*
 * Circular list node holding a value; next and prev start at the node itself, so a new entry is a
 * one-element ring.
 */
package app.image.pool;

import java.util.ArrayList;

public final class LinkedEntry {
    public ArrayList values;

    public LinkedEntry next = this;
    public LinkedEntry prev = this;
    public final Object value;

    public LinkedEntry(Object obj) {
        this.value = obj;
    }
}
