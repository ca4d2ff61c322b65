/*
 * Holds mutable state: a list, an int form and a byte state that starts at 0, plus shared
 * ConnectionHolder instances built from ':' and '*' character matchers.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueParser {

    public final ArrayList ccAll = new ArrayList<>();

    public int form;

    public static final ConnectionHolder colonSplitter = ConnectionHolder.of(new SingleCharMatcher(':'));

    public static final ConnectionHolder starSplitter = ConnectionHolder.of(new SingleCharMatcher('*'));

    public byte state = 0;
}
