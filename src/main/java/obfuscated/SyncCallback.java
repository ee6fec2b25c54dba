/*
 * Success and failure callbacks that release one shared latch, so a waiting thread resumes after
 * either outcome.
 */
package obfuscated;

import java.util.concurrent.CountDownLatch;

public final class SyncCallback implements SuccessListener, FailureCallback {
    /**
     * Count of one: the first callback opens the latch, and later calls change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
