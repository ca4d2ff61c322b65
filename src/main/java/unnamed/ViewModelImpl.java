/*
 * An immutable holder that binds a view model to its Application and its options; both references
 * are final and set once in the constructor.
 */
package unnamed;

import android.app.Application;

/** A view model bound to the application and its options. */
public final class ViewModelImpl {
    public final Application application;
    public final ViewModelOptions options;

    public ViewModelImpl(Application application, ViewModelOptions options) {
        this.application = application;
        this.options = options;
    }
}
