package unnamed;

public final class y39 {
}
