/*
 * Keeps a concurrent map from BindingKey to Function0 and produces objects by invoking the stored
 * function on each lookup. register and get form the basic lookup, and resolve only builds the key
 * first. construct builds a class reflectively: from a public static instance field, then from a
 * static getInstance method, then from the first public constructor. It fills each constructor
 * parameter through parameter, which looks bindings up by exact key, through Lazy, or by subtype.
 * Definitions must be registered before the lookups that need them, and the map allows
 * registration and lookup from several threads at once.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Kind 9: the SDK's object graph, definitions looked up by (qualifier, class). */
public final class RecoveryHandler {
    public final byte kind;
    /**
     * ConcurrentHashMap rejects null keys and null definitions with a NullPointerException.
     */
    private final Map<BindingKey, Function0<Object>> definitions = new ConcurrentHashMap<>();

    public RecoveryHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * A key equal to one already present replaces its definition; the earlier one is lost.
     */
    public void register(BindingKey key, Function0<Object> definition) {
        definitions.put(key, definition);
    }

    /**
     * The definition runs on every call and nothing is cached here, so a definition that builds a
     * new object yields a fresh one each time.
     */
    public Object get(BindingKey key) {
        Function0<Object> definition = definitions.get(key);
        if (definition == null) {
            // A missing key throws instead of returning null, so callers never receive null for an
            // unregistered type.
            throw new IllegalStateException("No definition for " + key);
        }
        return definition.invoke();
    }

    /**
     * The key is built fresh on each call, so BindingKey equality, not identity, decides the
     * match.
     */
    public Object resolve(String qualifier, KClass<?> type) {
        return get(new BindingKey(qualifier, type));
    }

    /**
     * A constructor parameter: its unqualified binding, a kotlin.Lazy looking up its type argument
     * when first read, or else the one binding (of any qualifier) whose class is a subtype of it.
     */
    private Object parameter(Class<?> type, java.lang.reflect.Type generic) {
        // Only the first type argument is read; for a raw or non-generic parameter, arg is null.
        java.lang.reflect.Type arg = generic instanceof java.lang.reflect.ParameterizedType ? ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[0] : null;
        // A Lazy<T> parameter defers lookup of T until the value is first read, so T's binding may
        // be registered after this constructor runs. A Lazy whose argument is itself generic fails
        // the Class test and is looked up as Lazy.
        if (type == kotlin.Lazy.class && arg instanceof Class) {
            return kotlin.LazyKt.lazy(() -> parameter((Class<?>) arg, arg));
        }
        // The exact class under an empty qualifier is tried first; if it is registered, no subtype
        // search happens.
        BindingKey own = new BindingKey("", Reflection.getOrCreateKotlinClass(type));
        if (definitions.containsKey(own)) {
            return get(own);
        }
        BindingKey found = null;
        // Scans keys of every qualifier for a class assignable to type, including the exact class
        // registered under another qualifier. A second match throws and names both keys, so an
        // ambiguous binding is never picked silently.
        for (BindingKey key : definitions.keySet()) {
            if (type.isAssignableFrom(kotlin.jvm.JvmClassMappingKt.getJavaClass(key.type))) {
                if (found != null) {
                    throw new IllegalStateException("Several definitions for " + type.getName() + ": " + found + ", " + key);
                }
                found = key;
            }
        }
        // If nothing matched, get(own) raises the usual missing-definition error for the exact
        // class. Example: a request for CharSequence with only ("a", String) registered finds that
        // key and returns its definition's result.
        return get(found != null ? found : own);
    }

    /** A scope for one part of the SDK: its own supervisor job on the default dispatcher. */
    static ContextScope newScope(String name) {
        // SupervisorJob(null) has no parent, so one failing child coroutine does not cancel its
        // siblings or the scope itself.
        return new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()).plus(new CoroutineName(name)));
    }

    /**
     * Builds type: its shared instance when it keeps one, otherwise through its public constructor
     * with every parameter looked up (unqualified) in handler; a factory without a handler can only
     * build classes that need nothing.
     */
    static Object construct(RecoveryHandler handler, Class<?> type) {
        // getFields lists only public fields, inherited ones included. A static field of exactly
        // this type named instance or INSTANCE, as Kotlin objects have, is returned unchanged.
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type
                    && (field.getName().equals("instance") || field.getName().equals("INSTANCE"))) {
                try {
                    return field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // The next choice is a public static no-argument getInstance that returns exactly this
        // type. Any exception it throws is wrapped in IllegalStateException.
        for (java.lang.reflect.Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == type
                    && method.getName().equals("getInstance") && method.getParameterCount() == 0) {
                try {
                    return method.invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Only public constructors count. With several, whichever getConstructors lists first is
        // used, and that method guarantees no order.
        Constructor<?>[] constructors = type.getConstructors();
        if (constructors.length == 0) {
            throw new IllegalStateException("No public constructor for " + type.getName());
        }
        Constructor<?> constructor = constructors[0];
        Class<?>[] parameters = constructor.getParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            // The check sits inside the loop, so a null handler still builds classes whose
            // constructor takes no parameters.
            if (handler == null) {
                throw new IllegalStateException("No definition for " + parameters[i].getName() + ", needed by " + type.getName());
            }
            // The generic parameter types keep their type arguments, which parameter needs in
            // order to see the argument of a Lazy.
            args[i] = handler.parameter(parameters[i], constructor.getGenericParameterTypes()[i]);
        }
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Building " + type.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
