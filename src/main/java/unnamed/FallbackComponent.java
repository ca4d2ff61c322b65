package unnamed;

/** The component supplied when no other applies. */
public final class FallbackComponent {
}
