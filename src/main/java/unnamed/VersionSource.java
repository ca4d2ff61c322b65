/*
 * Two version lookups per module id, each taking a Context; remoteVersion also takes a
 * forceStaging flag.
 */
package unnamed;

import android.content.Context;

/** Versions of a module available locally and remotely; 0 when there is none. */
public interface VersionSource {
    int localVersion(Context context, String moduleId);

    int remoteVersion(Context context, String moduleId, boolean forceStaging);
}
