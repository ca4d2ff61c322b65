package unnamed;

import android.os.IInterface;

/** A native custom template ad, local or behind a binder. */
public interface CustomTemplateListener extends IInterface {
}
