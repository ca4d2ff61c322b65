/*
 * Resolves serializers for Kotlin types by reflection. serializersFor recurses into type arguments
 * first and passes their serializers to compiledSerializer, which parametrizedOrNull also calls
 * directly. compiledSerializer tries a static serializer method on the class, then an instance
 * method on the Companion object, then one on the INSTANCE object. It calls the first method whose
 * parameter count equals the number of argument serializers.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializationException;

/**
 * Finds the serializer a class provides itself: a public serializer(...) method taking one
 * serializer per type argument, static on the class or on its Companion or INSTANCE object.
 */
public final class SerializerLookup {
    /**
     * One serializer per type, in the nullable form where the type is marked nullable. The module
     * registers nothing, so each class's own serializer is used. A type without one (or a star
     * projection) gives null for the whole list, or throws when failOnMissing is set.
     */
    public static ArrayList serializersFor(SerializerModules module, List types, boolean failOnMissing) {
        ArrayList serializers = new ArrayList(types.size());
        for (Object item : types) {
            KType type = (KType) item;
            Class typeClass = null;
            Object serializer = null;
            // A null type, as in a star projection, or a classifier that is not a class, such as a
            // type parameter, leaves serializer null.
            if (type != null && type.getClassifier() instanceof KClass) {
                typeClass = JvmClassMappingKt.getJavaClass((KClass) type.getClassifier());
                List argumentTypes = new ArrayList();
                for (KTypeProjection projection : type.getArguments()) {
                    argumentTypes.add(projection.getType());
                }
                // For Box<Item>, Item's serializer is found first and passed as the only argument
                // to Box's serializer method; a null result means some argument had none, which
                // counts as a miss here.
                ArrayList arguments = serializersFor(module, argumentTypes, failOnMissing);
                if (arguments != null) {
                    serializer = compiledSerializer(typeClass, arguments);
                }
            }
            // The first miss ends the loop: the whole result is null, or the exception names the
            // class, or names the type's text when no class was found.
            if (serializer == null) {
                if (!failOnMissing) {
                    return null;
                }
                throw new SerializationException("Serializer for class '"
                        + (typeClass == null ? String.valueOf(type) : typeClass.getSimpleName()) + "' is not found.");
            }
            // type cannot be null here, since a null type always leaves serializer null and exits
            // above.
            serializers.add(type.isMarkedNullable() ? SerializerWrappers.nullable((SerialCodec) serializer) : serializer);
        }
        return serializers;
    }

    /**
     * typeClass's serializer built from the argument serializers, or null when it has none. No
     * array serializer exists here, so elementClassifier (an array's element type) is not used.
     */
    public static ValueSerializer parametrizedOrNull(TypeClassRef typeClass, ArrayList serializers,
            Function0 elementClassifier) {
        return compiledSerializer(typeClass.jClass, serializers);
    }

    private static ValueSerializer compiledSerializer(Class type, List serializers) {
        Object[] arguments = serializers.toArray();
        for (String holder : new String[] {null, "Companion", "INSTANCE"}) {
            try {
                // Only public fields are found, and a missing one moves on to the next holder. A
                // field holding null makes target null, so the class's static methods are searched
                // once more.
                Object target = holder == null ? null : type.getField(holder).get(null);
                Class owner = target == null ? type : target.getClass();
                for (Method method : owner.getMethods()) {
                    // Parameter types are not compared, and getMethods has no fixed order, so
                    // among several methods with the same arity any one may be chosen.
                    if (method.getName().equals("serializer") && method.getParameterCount() == arguments.length
                            && Modifier.isStatic(method.getModifiers()) == (target == null)) {
                        return (ValueSerializer) method.invoke(target, arguments);
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // No such holder, or not reachable: try the next one.
            } catch (InvocationTargetException e) {
                // Failures inside the serializer method itself propagate: unchecked ones as they
                // are, checked ones wrapped in IllegalStateException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
        return null;
    }
}
