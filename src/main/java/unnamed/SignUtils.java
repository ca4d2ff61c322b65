package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

public final class SignUtils {
    private SignUtils() {
    }

    /** Hands each line, without its line terminator, to action; the reader is left open. */
    public static void forEachLine(BufferedReader reader, DispatchingAction action) throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            action.invoke(line);
        }
    }
}
