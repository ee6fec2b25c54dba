/*
 * Turns an asynchronous hand-off into a bounded blocking call. logEvent passes a bundle to the
 * AdEventListener, then blocks until onResult reports an "_ae" result or 500 ms pass. The lock
 * lets only one logEvent run at a time, so at most one latch exists.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AnalyticsEventLatch implements ResultCallback7, BundleListener {
    public final Object lock = new Object();

    public final AdEventListener analytics;

    public CountDownLatch eventLatch;

    public AnalyticsEventLatch(@NonNull AdEventListener adEventListener) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.analytics = adEventListener;
    }

    @Override
    public final void logEvent(@Nullable Bundle bundle) {
        synchronized (this.lock) {
            Objects.toString(bundle);
            // A new latch for each call, set before forwarding, so a result that arrives during or
            // after onAdEvent finds it.
            this.eventLatch = new CountDownLatch(1);
            this.analytics.onAdEvent(bundle);
            // Waits up to 500 ms for the "_ae" callback to arrive.
            try {
                this.eventLatch.await(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused) {
            }
            // Cleared so onResult ignores "_ae" results that come when no call is waiting.
            this.eventLatch = null;
        }
    }

    @Override
    public final void onResult(@NonNull String str, @NonNull Bundle bundle) {
        // Read once into a local, because logEvent may null the field between the check and
        // countDown.
        CountDownLatch countDownLatch = this.eventLatch;
        if (countDownLatch != null && "_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }
}
