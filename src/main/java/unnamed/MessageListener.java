package unnamed;

public interface MessageListener {
    void onMessage(String s);

    void onEvent(MessageEvent messageEvent);
}
