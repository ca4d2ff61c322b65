package unnamed;

/** Parcel helper constants of the binder proxies. */
public final class qj6 {
    public static final int a = 0;
}
