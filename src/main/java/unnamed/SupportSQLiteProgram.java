/*
 * Declares single-letter bind methods taking an index, plus a long, double, String or bytes.
 */
package unnamed;

/** A compiled SQL program that takes 1-based bind arguments. */
public interface SupportSQLiteProgram {
    void k(int index);

    void e(int index, long value);

    void d(int index, double value);

    void l(int index, String value);

    void a(int index, byte[] value);
}
