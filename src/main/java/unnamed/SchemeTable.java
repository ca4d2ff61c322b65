package unnamed;

/** The registry of connection schemes a connection manager opens connections with. */
public final class SchemeTable {
}
