/*
 * An empty final class: no fields, no methods, no declared constructor.
 */
package unnamed;

public final class FileSender {
}
