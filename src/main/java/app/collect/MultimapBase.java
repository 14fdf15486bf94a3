package app.collect;

import com.google.common.collect.ImmutableMultimap;

/**
 * Base class whose equality, hash code and string form are those of the
 * backing map of an {@link ImmutableMultimap}.
 */
public abstract class MultimapBase {
  @Override
  public final boolean equals(Object object) {
	if (object == this) {
        return true;
    } else if (object instanceof MultimapBase) {
    	// Both sides are cast to ImmutableMultimap, so a subclass that is not one throws
    	// ClassCastException. Equality compares only the backing maps.
    	return ((ImmutableMultimap) this).map.equals(((ImmutableMultimap) ((MultimapBase) object)).map);
    }
	return false;
  }

  @Override
  public final int hashCode() {
	// This uses the same map as equals, so equal objects get equal hash codes.
	return ((ImmutableMultimap) this).map.hashCode();
  }

  @Override
  public final String toString() {
    return ((ImmutableMultimap) this).map.toString();
  }
}
