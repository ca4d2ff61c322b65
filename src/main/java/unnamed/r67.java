package unnamed;

public final class r67 {
}
