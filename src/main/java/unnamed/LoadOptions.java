package unnamed;

/** What a load's caller does with the loaded response. */
public interface LoadOptions extends ValueFunction {
}
