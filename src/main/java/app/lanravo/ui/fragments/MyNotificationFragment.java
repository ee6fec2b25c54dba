/*
 * Shows the user's notifications as a paged RecyclerView list fed by NotificationManager, which
 * reports back through the NotificationPagination callbacks below. onCreateView starts a fresh
 * list with cursor "0" and page 1, then either requests the first page or shows the no-internet
 * panel. Every batch goes through addNotifications, which appends to the list the adapter holds,
 * keeps the returned cursor, swaps the progress and placeholder views for the list, and advances
 * the page. A receiver registered in onAttach and removed in onDestroy updates the follow state of
 * FOLLOWING notifications when a follow response is broadcast.
 */
package app.lanravo.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.NotificationManager;
import app.lanravo.revamp.model.beans.Notification;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.ui.adapters.NotificationListAdapter;
import app.lanravo.ui.interfaces.NotificationPagination;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import java.util.ArrayList;

@Deprecated
public class MyNotificationFragment extends Fragment implements NotificationPagination {
    public RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter, so appends and in-place edits show up after
     * notifyDataSetChanged without rebuilding the adapter.
     */
    public ArrayList<Notification> notifications;
    public NotificationListAdapter adapter;
    public FragmentActivity activity;
    public NotificationManager notificationManager;
    /**
     * Page number sent with the next fetch; reset to 1 in onCreateView and raised once per
     * received batch.
     */
    public int page;

    public String cursor = "";
    public PostListener postListener;

    public LinearLayout progressLayout;
    public View rootView;

    /**
     * Hides the spinner and the empty-data view before showing the no-internet panel, so only one
     * placeholder is visible.
     */
    public void showNoInternet() {
        progressLayout.setVisibility(View.GONE);
        Utils.hideEmptyData(rootView.findViewById(R.id.emptyDataWrapper));
        ((LinearLayout) rootView.findViewById(app.selravo.R.id.noInternetConnectionWrapper)).setVisibility(View.VISIBLE);
    }

    public void addNotifications(ArrayList<Notification> notifications, String cursor) {
        recyclerView.stopScroll();
        this.notifications.addAll(notifications);
        this.cursor = cursor;
        ((LinearLayout) rootView.findViewById(app.selravo.R.id.noInternetConnectionWrapper)).setVisibility(View.GONE);
        Utils.hideEmptyData(rootView.findViewById(R.id.emptyDataWrapper));
        progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Every received batch, even an empty one, stores 0 under the
        // KEY_NOTIFICATION_UNREAD_COUNT preference.
        AppPreference.putPreference(activity, "KEY_NOTIFICATION_UNREAD_COUNT", 0);
        // The adapter is null after each onCreateView, so the first batch of a new view builds it
        // and later batches only refresh it.
        if (adapter == null) {
            adapter = new NotificationListAdapter(activity, this.notifications, postListener, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Example: page is 1 for the first fetch; after the first batch arrives it becomes 2, and
        // after the second it becomes 3.
        page++;
    }

    /**
     * Marks the adapter as out of pages and clears its footer text; before the first batch there
     * is no adapter and nothing happens.
     */
    public void resetList() {
        if (adapter != null) {
            adapter.hasMore = false;
            adapter.showFooterMessage("");
        }
    }

    // Following BroadCast
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // String.valueOf turns a missing extra into the text "null"; for isFollowing that text
            // parses as false.
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            final String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            // The list is scanned on the main thread, where pages are appended, and the adapter
            // is refreshed after it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (notifications != null) {
                        for (int i = 0; i < notifications.size(); i++) {
                            Notification notification = notifications.get(i);
                            // Only FOLLOWING entries whose senderId matches the broadcast user ID,
                            // ignoring case, get the new follow flag; other entries are left as
                            // they are.
                            if (notification.type.equalsIgnoreCase("FOLLOWING")) {
                                if (notification.senderId != null && notification.senderId.equalsIgnoreCase(userId)) {
                                    notification.isSenderFollowing = Boolean.parseBoolean(isFollowing);
                                }
                            }
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        // The host activity must implement PostListener, otherwise this cast throws
        // ClassCastException during attach.
        postListener = (PostListener) context;
        // Registered here and unregistered in onDestroy, so follow updates are applied from attach
        // until destroy.
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lists, container, false);
        progressLayout = (LinearLayout) rootView.findViewById(app.selravo.R.id.progressBarLL);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Each new view starts with an empty list and no adapter, so rows from an earlier view are
        // dropped.
        notifications = new ArrayList<>();
        adapter = null;
        notificationManager = new NotificationManager(activity, this);
        SharedPreferences.instance();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        cursor = "0";
        if (notifications == null) {
            notifications = new ArrayList<>();
            notifications.clear();
        }
        page = 1;

        // Offline, no request is made and the list stays empty behind the no-internet panel.
        if (NetworkManager.isNetworkAvailable(activity)) {
            if (notificationManager == null) {
                notificationManager = new NotificationManager(activity, this);
            }
            notificationManager.fetchNotifications(cursor, page);

        } else {
            showNoInternet();
        }


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.unregisterReceiver(followReceiver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the analytics event each time a pager marks this page visible.
        if (isVisibleToUser) {
            FirebaseAnalyticsEvent.logEvent("Notifications", "MY_NOTI_PAGE");

        }
    }


    /**
     * Hides the list as well as the spinner; the no-internet panel is left as it was.
     */
    public void showEmpty() {
        progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        Utils.showEmptyData(rootView.findViewById(R.id.emptyDataWrapper));
    }

    /** NotificationPagination's callbacks, on this screen's own steps (NotificationManager calls those directly). */
    @Override
    public void onNotificationsLoaded(ArrayList<Notification> list, String str) {
        // First and later pages share one append path; the list is empty for the first page only
        // because onCreateView has just replaced it.
        addNotifications(list, str);
    }

    @Override
    public void onNotificationsAppended(ArrayList<Notification> list, String str) {
        addNotifications(list, str);
    }

    @Override
    public void showLoading() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onNotificationsEmpty() {
        showEmpty();
    }

}
