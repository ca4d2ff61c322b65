/*
 * Single-method interface, so a lambda returning an Object can implement it.
 */
package unnamed;

/** Supplies the OMID session for an ad WebView, or null if it cannot be made. */
public interface Publisher {
    Object getWebViewInfo();
}
