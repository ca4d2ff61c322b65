package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** Handlers that may take a URL before a wrapped web view client sees it. */
public final class UrlFilter {
    public static final List<Predicate<String>> handlers = new CopyOnWriteArrayList<>();

    public static boolean isHandled(String url) {
        for (Predicate<String> handler : handlers) {
            if (handler.test(url)) {
                return true;
            }
        }
        return false;
    }
}
