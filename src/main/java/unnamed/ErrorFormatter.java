package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    /** The error with its stack trace, as printStackTrace writes it. */
    public static String describe(Throwable error) {
        StringWriter out = new StringWriter();
        error.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
