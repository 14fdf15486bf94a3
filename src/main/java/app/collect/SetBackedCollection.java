package app.collect;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that also offers a {@link Set} view of its elements.
 */
public interface SetBackedCollection<T extends Object> extends Collection<T> {
  /**
   * Returns a Set holding the elements of this collection.
   */
  public Set<T> asSet();
}
