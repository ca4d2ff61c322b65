package unnamed;

/**
 * An empty final class; nothing is declared in it.
 */
public final class WebInfoMapper {
}
