/*
 * An empty final class: it holds no state and has only the default constructor.
 */
package unnamed;

public final class MediaInfoMapper {
}
