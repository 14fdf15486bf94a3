package app.collect;

import java.util.Comparator;

/**
 * Same API as {@link Iterable}, with additional accessor for {@link
 * Comparator}.
 */
public interface SortedIterable<T extends Object>
		extends Iterable<T> {
	
	/**
	 * Returns the comparator that goes with this iterable's elements.
	 */
	public Comparator<Object> comparator();
}
