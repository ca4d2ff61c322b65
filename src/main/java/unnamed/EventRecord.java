/*
 * Open class with three mutable public fields; a subclass can override initialize to do setup
 * after those fields are set.
 */
package unnamed;

/**
 * An event handed to the transport scheduler.
 */
public class EventRecord {
    public String name;
    public int kind;
    public String scope;

    /** Runs once name, kind and scope are set; a record has no setup of its own beyond them. */
    public void initialize() {
    }
}
