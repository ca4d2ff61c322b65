package unnamed;

/**
 * An empty final class that holds no data and offers no methods.
 */
public final class TrackingInfoMapper {
}
