package app.collect;

import java.util.Iterator;

/**
 * An iterator that does not support {@link #remove}.
 */
public abstract class UnmodifiableIterator implements Iterator<Object> {
	
  /** Unsupported. */
  @Override
  public final void remove() {
    // This method is final, so no subclass can make removal possible. Every call throws.
    throw new UnsupportedOperationException();
  }
}
