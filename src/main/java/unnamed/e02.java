package unnamed;

public final class e02 {
}
