/*
 * Lists the engine choices, and the declaration order fixes each constant's ordinal.
 */
package unnamed;

/** The HTTP engine to use. The Cronet kinds come first; LEGACY is HttpURLConnection. */
public enum EngineType {
    CRONET,
    CRONET_WITHOUT_QUIC,
    LEGACY,
    OKHTTP
}
