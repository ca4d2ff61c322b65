package unnamed;

public final class o17 {
}
