/*
 * Takes one request string and answers through the callback, not by returning.
 */
package unnamed;

/** A bound service that takes requests and answers through the callback. */
public interface RemoteService {
    void sendRequest(String request, ResultCallback callback);
}
