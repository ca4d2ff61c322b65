package unnamed;

public final class StatusKeys {

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The bundle key of key for one asset pack. */
    public static String keyFor(String key, String packName) {
        return key + ":" + packName;
    }
}
