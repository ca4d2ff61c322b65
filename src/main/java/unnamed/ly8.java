package unnamed;

import java.util.List;

/** A repeated long field. */
public interface ly8 extends List {
}
