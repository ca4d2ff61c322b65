/*
 * Binder callback that reports an ad result as either success or a failure carrying an integer
 * error code.
 */
package unnamed;

import android.os.IInterface;

public interface AdCallbackListener extends IInterface {
  void onSuccess();

  void onErrorCode(int errorCode);
}
