package unnamed;

/** An ad request's ad format. */
public interface AdRequestFormat {
}
