/*
 * A Runnable that asks the game's web view helper whether view viewTag may start loading url. It
 * stores the inverted answer in the caller's one-element array, then releases the latch. The
 * waiting thread reads result[0] after await, and the latch makes the write visible to it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import org.cocos2dx.lib.Cocos2dxWebViewHelper;

/**
 * Asks the game whether its web view may load url; result[0] becomes true when the load is
 * refused. The latch is counted down in every case.
 */
public final class LoadDecisionTask implements Runnable {
    public final CountDownLatch latch;
    public final boolean[] result;
    public final int viewTag;
    public final String url;

    public LoadDecisionTask(CountDownLatch latch, boolean[] result, int viewTag, String url) {
        this.latch = latch;
        this.result = result;
        this.viewTag = viewTag;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            result[0] = !Cocos2dxWebViewHelper._shouldStartLoading(viewTag, url);
        } finally {
            // Counting down in finally releases the waiter even if the helper throws; in that case
            // result[0] keeps its old value.
            latch.countDown();
        }
    }
}
