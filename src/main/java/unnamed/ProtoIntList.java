package unnamed;

import java.util.List;

/** A repeated int field. */
public interface ProtoIntList extends List {
}
