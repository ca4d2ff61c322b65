/*
 * exceptionOrNull gives a Failure's exception and null for anything else, including a null
 * argument, since instanceof is false for null.
 */
package unnamed;

public final class ResultValues {
    private ResultValues() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
