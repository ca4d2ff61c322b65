package unnamed;

import android.os.IInterface;

/** An argument sent to a remote callback as a binder. */
public interface SerializableArg extends IInterface {
}
