package unnamed;

/** The optional format detail of an ad request. */
public interface AdFormatDetail {
}
