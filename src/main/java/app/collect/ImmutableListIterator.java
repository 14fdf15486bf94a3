/*
 * Walks an ImmutableList by position: the base class tracks the cursor within the size taken at
 * construction, and get reads the list.
 */
package app.collect;

import com.google.common.collect.ImmutableList;

public final class ImmutableListIterator extends IndexedListIterator {
 public final ImmutableList list;
  public ImmutableListIterator(ImmutableList list, int index) {
    super(list.size(), index);
    this.list = list;
  }

  @Override
  public final Object get(int position) {
    return list.get(position);
  }
}
