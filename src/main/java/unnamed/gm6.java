package unnamed;

public final class gm6 {
}
