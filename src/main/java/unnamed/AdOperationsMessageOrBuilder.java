package unnamed;

/** Read access shared by AdOperationsMessage and its builder. */
public interface AdOperationsMessageOrBuilder {
}
