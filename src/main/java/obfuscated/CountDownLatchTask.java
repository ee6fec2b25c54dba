/*
 * Runnable that calls AdsManager.runTask with a latch, an index and a callback. All three are
 * fixed at construction, so the call can be posted to another thread unchanged.
 */
package obfuscated;

import java.util.concurrent.CountDownLatch;

public final class CountDownLatchTask
        implements Runnable {
    public final AdsManager owner;
    public final CountDownLatch latch;
    public final int index;
    public final AdsManager.Callback callback;

    public CountDownLatchTask(AdsManager adsManager, CountDownLatch countDownLatch, int n, AdsManager.Callback callback) {
        this.owner = adsManager;
        this.latch = countDownLatch;
        this.index = n;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.runTask(this.latch, this.index, this.callback);
    }
}
