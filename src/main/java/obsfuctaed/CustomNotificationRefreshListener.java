/*
 * Reposts a custom push notification whenever its refresh round changes. Everything
 * buildCustomNotification needs is captured once at construction, and each onChange only picks the
 * button group for the new round. Because the id, views and channel are fixed, every round targets
 * the same notification.
 */
package obsfuctaed;

import android.content.Context;
import android.widget.RemoteViews;

import app.lanravo.revamp.model.CustomNotificationModel;
import app.lanravo.revamp.model.RefreshCount;
import app.lanravo.revamp.moengage.CustomPushListener;

/**
 * The custom notification's refresh button: each new refresh round (RefreshCount) posts the next
 * group of buttons under the same notification id; a round past the last group posts nothing.
 */
public final class CustomNotificationRefreshListener implements RefreshCount.RefreshCountChangeListener {
    public final CustomPushListener listener;
    public final String data;
    /**
     * The view ids and both RemoteViews are handed back unchanged on every rebuild, so each
     * rebuild works on the same view objects.
     */
    public final int[] viewIds;
    public final RemoteViews expandedView;
    public final RemoteViews collapsedView;
    public final int notificationId;
    public final Context context;
    public final String channelId;

    public CustomNotificationRefreshListener(CustomPushListener listener, String data, int[] viewIds, RemoteViews expandedView,
                                             RemoteViews collapsedView, int notificationId, Context context, String channelId) {
        this.listener = listener;
        this.data = data;
        this.viewIds = viewIds;
        this.expandedView = expandedView;
        this.collapsedView = collapsedView;
        this.notificationId = notificationId;
        this.context = context;
        this.channelId = channelId;
    }

    @Override
    public void onChange(int count) {
        // The group is chosen from the round count together with the raw data string; null means
        // there is no group for this round, and nothing is posted.
        CustomNotificationModel buttonSet = listener.getButtonGroup(count, data);
        if (buttonSet != null) {
            listener.buildCustomNotification(buttonSet, viewIds, expandedView, collapsedView, notificationId, context, channelId);
        }
    }
}
