/*
 * Kotlin two-argument functions that look up a serializer for a class reference and its type
 * arguments. PARAMETRIZED returns the parametrized serializer or null, and NULLABLE_PARAMETRIZED
 * wraps a found serializer in its nullable form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OperationFunction extends Lambda
  implements Function2
{
  public static final OperationFunction PARAMETRIZED = new OperationFunction((byte)0, 2);
  public static final OperationFunction NULLABLE_PARAMETRIZED = new OperationFunction((byte)1, 2);
  public final byte operationType;

  public OperationFunction(byte operationType, int arity)
  {
    super(arity);
    this.operationType = operationType;
  }

  @Override
  public final Object invoke(Object first, Object second)
  {
    switch (this.operationType)
    {
    case 0:
    {
      TypeClassRef typeClass = (TypeClassRef)first;
      List typeArgs = (List)second;
      // Serializers for the type arguments are resolved first against the empty module with the
      // flag true, then passed along with a supplier over the same arguments.
      ArrayList serializers = SerializerLookup.serializersFor(SerializerModules.empty, typeArgs, true);
      return SerializerLookup.parametrizedOrNull(typeClass, serializers, new TypeArgsSupplier(typeArgs, (byte)2));
    }
    default:
    {
      TypeClassRef typeClass = (TypeClassRef)first;
      List typeArgs = (List)second;
      ArrayList serializers = SerializerLookup.serializersFor(SerializerModules.empty, typeArgs, true);
      ValueSerializer serializer = SerializerLookup.parametrizedOrNull(typeClass, serializers, new TypeArgsSupplier(typeArgs, (byte)3));
      // A null lookup stays null rather than being wrapped.
      return serializer != null ? SerializerWrappers.nullable(serializer) : null;
    }
    }
  }
}
