package unnamed;

/** Data the gateway handed back with an earlier response, to be returned with later requests. */
public final class ResponseData extends AdRequestMessage {
}
