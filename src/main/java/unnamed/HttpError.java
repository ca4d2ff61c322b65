/*
 * Represents a failed request by HTTP status code and optional message, giving a readable
 * description, a retry decision and value-style equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpError implements RequestFailure {
    public final int errorCode;
    public final String errorMessage;

    public HttpError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final String describe() {
        String message = this.errorMessage;
        if (message == null) {
            // A null message is shown as "Unknown", e.g. code 503 gives "HTTP Error - Code: 503,
            // Message: Unknown".
            message = "Unknown";
        }
        return "HTTP Error - Code: " + errorCode + ", Message: " + message;
    }

    @Override
    public final boolean isRetryable() {
        // Only 400 is treated as final; every other code, including 404 or 500, is reported as
        // retryable.
        return errorCode != 400;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HttpError)) return false;
        HttpError other = (HttpError) o;
        if (errorCode != other.errorCode) return false;
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(errorCode);
        result = result * 31;
        String message = errorMessage;
        // A null message adds 0, so code 404 with no message hashes to 404 * 31 = 12524.
        result += (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "HttpError(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ")";
    }
}
