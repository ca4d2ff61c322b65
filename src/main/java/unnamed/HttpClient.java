package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class HttpClient {
    private Transport transport;

    private HttpClient() {
    }

    /** A client sending its requests through transport. */
    public HttpClient(Transport transport) {
        this.transport = transport;
    }

    /** The response to request; send suspends until it arrives. */
    public Object send(Object request, kotlin.coroutines.Continuation continuation) {
        return transport.send(request, continuation);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
