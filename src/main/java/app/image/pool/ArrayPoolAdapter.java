/*
 * Reports an array's length for a pool, with the variant choosing the cast.
 */
package app.image.pool;

public final class ArrayPoolAdapter implements ArrayAdapter {
    public final int variant;

    public ArrayPoolAdapter(int i) {
        this.variant = i;
    }

    public final int getLength(Object obj) {
        int length;
        // Variant 0 treats the object as byte[] and any other value as int[]; an array of the
        // other type makes the cast throw ClassCastException.
        switch (this.variant) {
            case 0:
                length = ((byte[]) obj).length;
                break;
            default:
                length = ((int[]) obj).length;
                break;
        }
        return length;
    }
}
