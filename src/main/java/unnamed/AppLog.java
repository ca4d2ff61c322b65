package unnamed;

import java.util.logging.Logger;

/** The crypto library's log. */
public final class AppLog {
    private static final Logger logger = Logger.getLogger(AppLog.class.getName());

    public static void log(String message) {
        logger.info(message);
    }
}
