package app.collect;

import java.util.Comparator;

/**
 * Base class for comparators.
 */
public abstract class AbstractComparator<T extends Object>
    implements Comparator<T> {
}
