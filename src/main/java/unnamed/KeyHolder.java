/*
 * Holds one LiteMessage key handle; the static block reads the proto extension registry and
 * runtime level.
 */
package unnamed;

public final class KeyHolder
{
  public final LiteMessage keyHandle;

  static
  {
    ProtoExtensions extensions = ProtoExtensions.INSTANCE;
    int runtimeLevel = ProtoRuntime.level;
  }

  public KeyHolder(LiteMessage keyHandle)
  {
    this.keyHandle = keyHandle;
  }
}
