/*
 * Exposes every other slot of a backing array as a read-only sequence of length entries, starting
 * at slot 0 or slot 1.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingElementList extends ImmutableSequence
{
  public final transient Object[] elements;
  public final transient boolean offset;
  public final transient int length;

  public AlternatingElementList(Object[] elements, int offset, int length)
  {
    this.elements = elements;
    this.offset = (offset != 0);
    this.length = length;
  }

  @Override
  public final Object get(int index)
  {
    // Index i reads slot 2i, or 2i+1 when offset is set, so index 2 with offset reads slot 5; a
    // null slot throws NullPointerException.
    Checks.checkIndex(index, this.length);
    return Objects.requireNonNull(this.elements[(index + index + (this.offset ? 1 : 0))]);
  }

  @Override
  public final boolean isPartialView()
  {
    return true;
  }

  @Override
  public final int size()
  {
    return this.length;
  }
}
