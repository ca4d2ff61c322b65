/*
 * Loads a class by name through reflection, runs its no-argument constructor, then checks the type
 * of the result. A mediation adapter that fails raises an unchecked IllegalArgumentException that
 * keeps the cause; an RTB adapter that fails raises a checked RemoteException with a message only.
 */
package unnamed;

import android.os.RemoteException;

import org.json.JSONObject;

/** Creates mediation adapters from their class names. */
public final class AdapterFactory {

    /** Throws IllegalArgumentException when the class is missing or is not a MediationAdapter. */
    public MediationAdapter createAdapter(String className, JSONObject adapterData) {
        Object adapter;
        try {
            adapter = instantiate(className);
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalArgumentException("Could not instantiate mediation adapter: " + className, e);
        }
        // The type check comes after construction, so the constructor of a wrong class still runs
        // before that class is rejected.
        if (!(adapter instanceof MediationAdapter)) {
            throw new IllegalArgumentException(className + " is not a mediation adapter");
        }
        return (MediationAdapter) adapter;
    }

    public RtbAdapter createRtbAdapter(String className) throws RemoteException {
        Object adapter;
        try {
            adapter = instantiate(className);
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new RemoteException("Could not instantiate RTB adapter: " + className);
        }
        if (!(adapter instanceof RtbAdapter)) {
            throw new RemoteException(className + " is not an RTB adapter");
        }
        return (RtbAdapter) adapter;
    }

    private static Object instantiate(String className) throws ReflectiveOperationException {
        // A no-argument constructor is required: a private one gives IllegalAccessException, a
        // missing one NoSuchMethodException, and one that throws gives InvocationTargetException.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
