/*
 * Scans a thread dump line by line for the main thread's header, then turns each following "at"
 * line into a StackTraceElement until a blank line or the end of input. The reader is consumed up
 * to that point, and nothing after the main stack is read.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the main thread's stack out of an ANR thread dump. */
public final class AnrTraceParser {
    private AnrTraceParser() {
    }

    /**
     * The frames of the "main" thread, from its header line to the next blank line; lines other
     * than "at ..." frames are skipped. Null when the dump has no main thread.
     */
    public static StackTraceElement[] parse(BufferedReader reader) throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("\"main\"")) {
                List<StackTraceElement> frames = new ArrayList<>();
                // A header followed at once by a blank line yields an empty array, not null.
                while ((line = reader.readLine()) != null && !line.trim().isEmpty()) {
                    StackTraceElement frame = parseFrame(line.trim());
                    if (frame != null) {
                        frames.add(frame);
                    }
                }
                return frames.toArray(new StackTraceElement[0]);
            }
        }
        return null;
    }

    // "at pkg.Class.method(File.java:12)", "(Native method)" or "(Unknown Source)".
    private static StackTraceElement parseFrame(String line) {
        int open = line.indexOf('(');
        int close = line.lastIndexOf(')');
        // Anything not shaped as "at name(...)" is dropped rather than failing the whole parse.
        if (!line.startsWith("at ") || open < 0 || close < open) {
            return null;
        }
        String qualified = line.substring(3, open);
        int dot = qualified.lastIndexOf('.');
        // Needs a class name before the last dot, so "at run(...)" or a name with a leading dot is
        // rejected.
        if (dot <= 0) {
            return null;
        }
        String source = line.substring(open + 1, close);
        String fileName = null;
        int lineNumber = -1;
        if (source.equals("Native method")) {
            // -2 is the line number StackTraceElement reports as a native method.
            lineNumber = -2;
        } else if (!source.equals("Unknown Source")) {
            fileName = source;
            int colon = source.lastIndexOf(':');
            if (colon >= 0) {
                try {
                    lineNumber = Integer.parseInt(source.substring(colon + 1));
                    fileName = source.substring(0, colon);
                } catch (NumberFormatException e) {
                    lineNumber = -1;
                }
            }
        }
        return new StackTraceElement(qualified.substring(0, dot), qualified.substring(dot + 1), fileName, lineNumber);
    }
}
