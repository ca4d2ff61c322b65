package unnamed;

/**
 * An event handed to the transport scheduler.
 */
public class EventRecord {
}
