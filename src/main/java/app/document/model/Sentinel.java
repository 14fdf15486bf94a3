/*
 * Value type in which any two instances are equal to each other and to nothing else, and every
 * instance has the same fixed hash code, matching that equality.
 */
package app.document.model;

import java.util.Objects;

import props.MainScreenState;

public final class Sentinel extends MainScreenState {

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Sentinel sentinel = (Sentinel) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash((short) 0, (byte) 0);
    }
}
