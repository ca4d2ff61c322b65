package unnamed;

/** What a request provider may use besides the ads. */
public interface AdRequestContext {
}
