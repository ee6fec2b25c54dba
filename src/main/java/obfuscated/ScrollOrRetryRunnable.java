/*
 * Runs one of two posted actions chosen by caseId: 0 nudges a RecyclerView, and any other value
 * runs one step of a client's reconnect loop. In that loop, either a reconnect is scheduled after
 * a random backoff or the check is posted again after one second.
 */
package obfuscated;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollOrRetryRunnable implements Runnable {

    public final int caseId;
    public final Object target;

    public ScrollOrRetryRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.target;
                int i = HealthMilestoneCustomTimePicker.VISIBLE_ITEMS;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                // Scrolls smoothly 20 pixels down.
                recyclerView.smoothScrollBy(0, 20);
                return;
            default:
                ReconnectingClient client = (ReconnectingClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                if (client.shouldReconnect()) {
                    client.closeConnection();
                    // The attempt counter only ever increases here.
                    int i2 = client.reconnectAttempts + 1;
                    client.reconnectAttempts = i2;
                    // Backoff window grows with each attempt and is capped at 25 s
                    int min = Math.min(500 + (i2 * 2000), 25000);
                    int min2 = Math.min(Math.max(250, (i2 - 1) * 2000), 25000);
                    // The delay is uniform in [min2, min). Attempt 1 gives 250 to 2500 ms and
                    // attempt 3 gives 4000 to 6500 ms. From attempt 14 both bounds are 25000, so
                    // the delay is exactly 25000.
                    long floor = (long) Math.floor(Math.random() * (min - min2) + min2);
                    client.logger.debug("Next connection attempt in " + floor + " ms");
                    client.handler.postDelayed(client.reconnectRunnable, floor);
                    return;
                }
                // No reconnect is needed, so the check runs again in 1000 ms.
                client.handler.postDelayed(client.checkRunnable, 1000L);
                return;
        }
    }
}
