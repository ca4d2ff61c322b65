/*
 * Has no members, so it carries neither state nor behavior.
 */
package unnamed;

public final class ExecutionContext {
}
