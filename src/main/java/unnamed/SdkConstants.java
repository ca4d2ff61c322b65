package unnamed;

public final class SdkConstants {
    public static String value;
}
