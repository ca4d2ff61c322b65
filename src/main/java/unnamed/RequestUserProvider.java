/*
 * One method supplies the user object placed in an ad request.
 */
package unnamed;

/** Gives the user part of an ad request. */
public interface RequestUserProvider {
    Object user();
}
