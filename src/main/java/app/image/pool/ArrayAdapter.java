/*
 * getLength takes the array as Object so one interface serves every primitive array type.
 */
package app.image.pool;

/**
 * Reads the length of a pooled primitive array.
 */
public interface ArrayAdapter {
    int getLength(Object array);
}
