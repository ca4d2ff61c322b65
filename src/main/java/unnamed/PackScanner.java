package unnamed;

import android.content.Context;

/** Finds the asset packs present on the device. */
public final class PackScanner {
    public final Context context;
    public final PackStore store;

    public PackScanner(Context context, PackStore store) {
        this.context = context;
        this.store = store;
    }
}
