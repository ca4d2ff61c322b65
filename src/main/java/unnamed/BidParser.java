/*
 * Empty final class; it declares nothing.
 */
package unnamed;

public final class BidParser {
}
