/*
 * Subclass of MessageBuilderBase that passes the given LiteMessage to its superclass constructor.
 */
package unnamed;

public final class WrappedKeyHandle extends MessageBuilderBase
{
  public WrappedKeyHandle(LiteMessage message)
  {
    super(message);
  }
}
