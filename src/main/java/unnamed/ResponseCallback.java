/*
 * onResponse gets the server's response, or onFailure gets the IOException that stopped the post.
 */
package unnamed;

import java.io.IOException;

/** Receives the answer to HttpClient.post, or the failure that stopped it. */
public interface ResponseCallback {
    void onResponse(ServerResponse response);

    void onFailure(IOException e);
}
