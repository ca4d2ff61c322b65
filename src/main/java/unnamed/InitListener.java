package unnamed;

public interface InitListener {
    void onInitialized();
}
