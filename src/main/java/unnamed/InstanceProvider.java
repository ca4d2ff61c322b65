/*
 * get returns Object, so callers cast the instance they receive.
 */
package unnamed;

public interface InstanceProvider {
    Object get();
}
