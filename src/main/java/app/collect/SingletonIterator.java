/*
 * Yields its one value once: next returns it and sets done, after which hasNext is false and
 * further next calls throw NoSuchElementException.
 */
package app.collect;

import java.util.NoSuchElementException;

/**
 * Iterator over a single value.
 */
public final class SingletonIterator extends UnmodifiableIterator {

  public boolean done;
  public final Object value;

  public SingletonIterator(Object value) {
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !done;
  }

  @Override
  public final Object next() {
    if (done) {
      throw new NoSuchElementException();
    }
    done = true;
    return value;
  }
}
