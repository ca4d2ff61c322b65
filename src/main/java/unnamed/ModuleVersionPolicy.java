/*
 * A single-method contract: an implementation gets the context, module id and available versions
 * and returns a PaddingSnapshot holding its decision.
 */
package unnamed;

import android.content.Context;

/**
 * Chooses between the local and the remote copy of a dynamically loaded module. The result holds
 * the local version in lower, the remote version in upper, and the choice in position: -1 local,
 * 1 remote, 0 none.
 */
public interface ModuleVersionPolicy {
    PaddingSnapshot chooseSource(Context context, String moduleId, VersionSource versions);
}
