/*
 * Null-checks the descriptor and returns the cached serial names that DescriptorCaches provides
 * for it.
 */
package unnamed;

import java.util.Set;

public abstract class SerializationUtilsKt {
    public static final Set<String> jsonCachedSerialNames(TypeDescriptor descriptor) {
        descriptor.getClass();
        return DescriptorCaches.cachedSerialNames(descriptor);
    }
}
