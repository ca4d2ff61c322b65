package unnamed;

import java.util.List;

/** A repeated long field. */
public interface ProtoLongList extends List {
}
