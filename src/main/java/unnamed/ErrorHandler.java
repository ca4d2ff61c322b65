/*
 * invoke only forwards to onError, so an implementation needs to write just onError and can ignore
 * the collector.
 */
package unnamed;

/** Told about errors of an ad request loader. */
public interface ErrorHandler {

    void onError(Throwable throwable);

    /** As a flow's catch handler: told the error that ended collecting into collector. */
    default void invoke(FlowCollectorTarget collector, Throwable throwable) {
        onError(throwable);
    }
}
