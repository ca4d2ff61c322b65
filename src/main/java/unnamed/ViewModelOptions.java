package unnamed;

/** Options a view model is created with. */
public final class ViewModelOptions {
}
