/*
 * Applies each notification load result to the fragment's views and list. Success merges the page
 * into the fragment's notifications, stores the next token and resubmits the list to the adapter.
 * It then logs a received event for each new inbox notification. The last-received time in
 * preferences, reached through the view model's repository, is shared state, and this code only
 * moves it forward.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.lanravo.scene.notification.Data;
import app.lanravo.scene.notification.Notification;
import app.lanravo.scene.notification.NotificationFragment;
import app.lanravo.scene.notification.NotificationResponse;
import app.lanravo.scene.notification.NotificationViewModel;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to notification load events. Loading shows the helper. Error and Idle both stop the
 * pull-to-refresh spinner, dismiss the helper and hide the progress layout.
 */
public final class NotificationObserver implements Observer {
    public final NotificationFragment fragment;

    public NotificationObserver(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public final void onChanged(Object p0) {
        NotificationFragment notificationFragment = this.fragment;
        // The cast assumes the observed values are Resource2; a subtype matched by none of the
        // branches is ignored.
        Resource2 event = (Resource2) p0;
        int i = NotificationFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(event, "it");
        if (event instanceof Resource2.Loading) {
            notificationFragment.getHelper().show();
            return;
        }
        if (event instanceof Resource2.Failure) {
            FragmentNotificationBinding binding = notificationFragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.swipeRefreshLayout.setRefreshing(false);
            notificationFragment.getHelper().dismiss();
            FragmentNotificationBinding currentBinding = notificationFragment.getBinding();
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.progressLayout.setVisibility(View.GONE);
            return;
        }
        if (event instanceof Resource2.Success) {
            Resource2.Success idle = (Resource2.Success) event;
            FragmentNotificationBinding binding = notificationFragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.swipeRefreshLayout.setRefreshing(false);
            notificationFragment.getHelper().dismiss();
            FragmentNotificationBinding currentBinding = notificationFragment.getBinding();
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.progressLayout.setVisibility(View.GONE);
            Data data = ((NotificationResponse) idle.data).getData();
            // A null data block or a null list skips all list and analytics work.
            List<Notification> finalDataList = data != null ? data.getFinalDataList() : null;
            if (finalDataList != null) {
                // Appends only when the page has items and at least one is not already held. With
                // [a,b] held, page [b,c] is appended whole, giving [a,b,b,c], while page [a]
                // changes nothing.
                if (!(finalDataList.size() > 0) || notificationFragment.getNotifications().containsAll(((NotificationResponse) idle.data).getData().getFinalDataList())) {
                    // When nothing was appended and the list is still empty, the empty-state
                    // container is shown.
                    if (notificationFragment.getNotifications().size() == 0) {
                        FragmentNotificationBinding emptyBinding = notificationFragment.getBinding();
                        Intrinsics.checkNotNull(emptyBinding);
                        emptyBinding.emptyLayout.container.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                // The next token comes from the page's cached id and is stored before the items
                // are added.
                notificationFragment.setNextToken(((NotificationResponse) idle.data).getData().getCachedId());
                notificationFragment.getNotifications().addAll(((NotificationResponse) idle.data).getData().getFinalDataList());
                ListAdapter listAdapter = notificationFragment.getAdapter();
                if (listAdapter != null) {
                    listAdapter.submitList(notificationFragment.getNotifications());
                }
                for (Notification notification : finalDataList) {
                    // Re-read on every pass, so later items compare against a time stored earlier
                    // in this loop. With 100 stored and dates 150, 120 and 200, the first and last
                    // are logged and 200 is kept.
                    long lastReceived = notificationFragment.getViewModel().getRepository().getPreferenceHelper().preferences.getLong("last_received_notification", 0L);
                    if (notification.getDate() != null) {
                        Date date = notification.getDate();
                        Intrinsics.checkNotNull(date);
                        // Only inbox notifications strictly newer than the stored time count;
                        // items without a date are skipped.
                        if (date.getTime() > lastReceived && notification.isMoengageInboxNotification()) {
                            NotificationViewModel viewModel = notificationFragment.getViewModel();
                            Date date2 = notification.getDate();
                            Intrinsics.checkNotNull(date2);
                            long time = date2.getTime();
                            viewModel.getRepository().getPreferenceHelper().putLong("last_received_notification", time);
                            // The analytics field must be set before data arrives; otherwise this
                            // throws the uninitialized property exception.
                            if (notificationFragment.notificationAnalytics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationAnalytics");
                                throw null;
                            }
                            String campaignId = notification.getCampaignId();
                            // Falls back to the notification id when there is no campaign id, and
                            // that value is what the event bundle carries.
                            if (campaignId == null) {
                                campaignId = notification.getNotificationId();
                            }
                            Bundle bundle = ButtonIds.checkedBundle(campaignId, "campaignId");
                            bundle.putString(AnalyticsKey.current_page_name.name(), "in_app_noti");
                            bundle.putString(AnalyticsKey.campaign_id.name(), campaignId);
                            AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.APP_NOTI_RECEIVED, bundle, ClickTrigger.manual);
                        }
                    }
                }
            }
        }
    }
}
