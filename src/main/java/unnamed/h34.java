package unnamed;

/** A SQL query with bind arguments: k() gives the SQL, l(program) binds the arguments to the program. */
public interface h34 {
    String k();

    void l(yo1 program);
}
