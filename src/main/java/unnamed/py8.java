package unnamed;

import java.util.List;

/** A repeated int field. */
public interface py8 extends List {
}
