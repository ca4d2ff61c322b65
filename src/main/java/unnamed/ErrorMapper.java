package unnamed;

public final class ErrorMapper {
    public static ErrorDetails create(int code, String message, ErrorDetails cause) {
        return new ErrorDetails(code, message, cause);
    }
}
