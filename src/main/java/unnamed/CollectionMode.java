/*
 * Lists the ways a revenue event can be collected; automatic collection is the only one.
 */
package unnamed;

/** How a revenue event was collected. */
public enum CollectionMode {
    AUTOMATIC_COLLECTION
}
