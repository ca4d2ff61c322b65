package unnamed;

/** ContinuationIntrinsics under its short name. */
public final class n6 {
    private n6() {
    }

    public static kotlin.coroutines.Continuation<Object> d(ContinuationHandle<?> continuation) {
        return ContinuationIntrinsics.intercepted(continuation);
    }
}
