/*
 * Redraws an already built custom notification whenever its refresh count changes. onChange asks
 * the helper for the page at the new count for this target, and if there is one, it rebinds the
 * collapsed and big views under the same notification id.
 */
package obfuscated;

import android.content.Context;
import android.widget.RemoteViews;

import app.lanravo.revamp.model.CustomNotificationModel;
import app.lanravo.revamp.model.RefreshCount;

/**
 * Rebinds the custom button notification with the page the refresh count now points at; past the last page
 * nothing is posted.
 */
public final class RefreshListener implements RefreshCount.RefreshCountChangeListener {
    public final NotificationHelper helper;
    public final String targetId;
    public final int[] buttonIds;
    public final RemoteViews collapsedView;
    public final RemoteViews bigView;
    public final int notificationId;
    public final Context context;

    public RefreshListener(NotificationHelper helper, String targetId, int[] buttonIds, RemoteViews collapsedView,
                           RemoteViews bigView, int notificationId, Context context) {
        this.helper = helper;
        this.targetId = targetId;
        this.buttonIds = buttonIds;
        this.collapsedView = collapsedView;
        this.bigView = bigView;
        this.notificationId = notificationId;
        this.context = context;
    }

    @Override
    public final void onChange(int count) {
        // The count is passed straight through, and the helper maps it to a page for this
        // targetId.
        CustomNotificationModel page = helper.getButtonPage(count, targetId);
        // A null page means nothing is rebound, and the views keep their previous content.
        if (page != null) {
            helper.bindCustomNotificationViews(page, buttonIds, collapsedView, bigView, notificationId, context, "");
        }
    }
}
