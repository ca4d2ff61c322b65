package unnamed;

/** An ad request's ad format. */
public interface o53 {
}
