package unnamed;

/** Named only as a class in ListHolderMessage's schema objects. */
public final class lm7 {
}
