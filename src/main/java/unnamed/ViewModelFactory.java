package unnamed;

/**
 * A one-method factory interface that returns a view model object.
 */
public interface ViewModelFactory {
    Object createViewModel();
}
