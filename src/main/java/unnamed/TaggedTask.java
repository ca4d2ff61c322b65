/*
 * On run, kind 18 walks the global store's data map and puts each entry into InitParams, casting
 * each key to String.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Kind 18: copies the publisher's meta data into the init parameters, each key with its list of
 * values.
 */
public final class TaggedTask implements Runnable {
    public final byte kind;

    public TaggedTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18: {
                // The data is cast to a raw Map; a null value makes entrySet throw
                // NullPointerException, and keys that are not Strings fail the cast below.
                Map metaData = (Map) GlobalStore.getInstance().data;
                for (Iterator it = metaData.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    InitParams.put((String) entry.getKey(), entry.getValue());
                }
                return;
            }
            default:
                // Other kinds throw only when run.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
