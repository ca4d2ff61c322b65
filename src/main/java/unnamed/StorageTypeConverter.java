package unnamed;

public final class StorageTypeConverter {

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return join(prefix, value, suffix);
    }
}
