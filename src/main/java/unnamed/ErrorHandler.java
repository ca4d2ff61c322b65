package unnamed;

/** Told about errors of an ad request loader. */
public interface ErrorHandler {

    void onError(Throwable throwable);
}
