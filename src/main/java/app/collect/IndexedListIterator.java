package app.collect;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * This class provides a skeletal implementation of the {@link ListIterator}
 * interface across a fixed number of elements that may be retrieved by
 * position. It does not support {@code remove}, {@code set}, or {@code add}.
 */
public abstract class IndexedListIterator
    extends UnmodifiableIterator
    implements ListIterator<Object> {

  /* Representation: we have a fixed-size list, and we keep track of the
   * "current position." */

  public final int size;
  /**
   * Index of the element next() returns; previous() returns the one before it. Only next() and
   * previous() move it, by one step each.
   */
  public int position;

  /**
   * Returns the element with the specified index. This method is called by
   * {@link #next()}.
   */
  public abstract Object get(int index);

  /**
   * Constructs an iterator across a sequence of the given size whose initial
   * position is at the specified position. Calls to {@link #next()} will return
   * the element at the specified position and progress forward. Calls to
   * {@link #previous()} will return elements prior to the specified position
   * and progress backward.
   */
  public IndexedListIterator(int size, int position) {
    com.google.common.base.Preconditions.checkPositionIndex(position, size);
    this.size = size;
    this.position = position;
  }

  @Override
  public final boolean hasNext() {
    // size is fixed at construction, so next() calls get only with indices below it.
    return position < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // get reads the old position, then the position advances. For example, at 2 this returns
    // element 2 and leaves position 3.
    return get(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // The position steps back before get runs. From 3 this returns element 2 and leaves position
    // 2, so a following next() returns element 2 again.
    return get(--position);
  }

  @Override
  public final int previousIndex() {
    // At position 0 this gives -1, as ListIterator requires.
    return position - 1;
  }

  @Override
  public final void set(final Object o) {
    unsupportedSet(o);
  }

  @Override
  public final void add(final Object o) {
    unsupportedAdd(o);
  }

  /** Always throws; setting elements is not supported. */
  public final void unsupportedSet(final Object o) {
    throw new UnsupportedOperationException();
  }

  /** Always throws; adding elements is not supported. */
  public final void unsupportedAdd(final Object o) {
    throw new UnsupportedOperationException();
  }
}
