/*
 * A single-constant enum; AdRequestContinuation passes ONE when it resumes.
 */
package unnamed;

/** What an ad request carries. */
public enum AdPayloadType {
    ONE
}
