package org.cocos2dx.lib;

import android.content.res.AssetFileDescriptor;

/**
 * Stand-in for the engine's helper: the game ships no expansion (OBB) file.
 */
public final class Cocos2dxHelper {

    public static ObbFile getObbFile() {
        return null;
    }

    public interface ObbFile {
        AssetFileDescriptor getAssetFileDescriptor(String path);
    }
}
