/*
 * Callbacks for paged notifications: a first load or an appended page, each with a string, loading
 * show and hide, and an empty result.
 */
package app.lanravo.ui.interfaces;

import app.lanravo.revamp.model.beans.Notification;

import java.util.ArrayList;

public interface NotificationPagination {
    void onNotificationsLoaded(ArrayList<Notification> list, String str);
    void onNotificationsAppended(ArrayList<Notification> list, String str);
    void showLoading();
    void hideLoading();
    void onNotificationsEmpty();
}
