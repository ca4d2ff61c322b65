/*
 * Plain holder of providers; every field is public, can be changed, and stays null until whoever
 * builds the graph sets it.
 */
package unnamed;

/** The ad client's shared providers, from which the manager and loader graphs are built. */
public final class AdsGraph {
    public SingletonProvider executorProvider;
    public SingletonProvider timerProvider;
    public SingletonProvider clockProvider;
    public ValueProvider settingsInstance;
    public ConfigProvider configProvider;
    public SingletonProvider uiExecutorProvider;
    public SingletonProvider randomProvider;
}
