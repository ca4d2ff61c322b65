/*
 * Defines one constant, SUCCESS; there is no failure value to return.
 */
package unnamed;

/** Whether an asynchronous start was accepted. */
public enum TaskStatus {
    SUCCESS
}
