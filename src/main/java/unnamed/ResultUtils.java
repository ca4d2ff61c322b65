/*
 * Static forwarders to ResultHolder.throwOnFailure and ResultValues.exceptionOrNull. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void check(Object result) {
        ResultHolder.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultValues.exceptionOrNull(result);
    }
}
