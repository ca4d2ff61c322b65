package unnamed;

import java.util.ArrayList;

/** A list of messages being filled. */
public final class MutableMessageList extends ArrayList<ModuleInitParams> {
}
