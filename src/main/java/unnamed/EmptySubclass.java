/*
 * Final subclass of ExtensionBase that declares no fields or methods of its own.
 */
package unnamed;

public final class EmptySubclass extends ExtensionBase
{
}
