/*
 * Immutable value of a timestamp, an index and a key-frame flag; the constructor takes index
 * before keyFrame.
 */
package unnamed;

public final class TimestampedEntry
{
  public final long timeUs;
  public final boolean keyFrame;
  public final int index;

  public TimestampedEntry(long timeUs, int index, boolean keyFrame)
  {
    this.timeUs = timeUs;
    this.keyFrame = keyFrame;
    this.index = index;
  }
}
