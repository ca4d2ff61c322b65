package unnamed;

public interface ValueFunction {
    Object apply(Object input);
}
