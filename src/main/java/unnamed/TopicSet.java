/*
 * Wraps a list of topics and compares instances as sets, ignoring order.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicSet
{
  public final List topics;

  public TopicSet(List topics)
  {
    this.topics = topics;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    // Sizes must match before the set test, so [a, b] differs from [a, a, b], yet [a, a, b] equals
    // [a, b, b].
    if (other instanceof TopicSet)
    {
      List ownTopics = this.topics;
      int size = ownTopics.size();
      List otherTopics = ((TopicSet)other).topics;
      // order-insensitive comparison
      if (size == otherTopics.size())
        return new HashSet<>(ownTopics).equals(new HashSet<>(otherTopics));
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Hashing the same set keeps equal instances at equal hash codes.
    return Objects.hash(new Object[] { new HashSet<>(this.topics) });
  }

  @Override
  public final String toString()
  {
    return "Topics=" + this.topics;
  }
}
