/*
 * Holds one volatile generator field, which is null until assigned and visible across threads.
 */
package unnamed;

/** The ads client's module registry: the query-info generator once a module provides one. */
public final class ClientManager {
    public volatile QueryInfoGenerator generator;
}
