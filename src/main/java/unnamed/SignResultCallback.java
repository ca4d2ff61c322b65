/*
 * Adapts the general response callback to sign-specific methods: the default onResponse and
 * onFailure forward to onSignResponse and onSignFailure.
 */
package unnamed;

import java.io.IOException;

/** The answer to a signed publisher request (HttpClient.post). */
public interface SignResultCallback extends ResponseCallback {
    void onSignResponse(ServerResponse response);

    void onSignFailure(IOException e);

    @Override
    default void onResponse(ServerResponse response) {
        onSignResponse(response);
    }

    @Override
    default void onFailure(IOException e) {
        onSignFailure(e);
    }
}
