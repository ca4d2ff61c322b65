package unnamed;

/** The branding part of an ad request. */
public interface RequestBranding {
}
