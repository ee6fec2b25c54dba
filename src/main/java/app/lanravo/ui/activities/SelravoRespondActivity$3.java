/*
 * Runnable that smooth-scrolls the activity's comment list to its last row, but only when the list
 * holds more than five comments.
 */
package app.lanravo.ui.activities;

public class SelravoRespondActivity$3 implements Runnable {
    public final SelravoRespondActivity activity;

    public SelravoRespondActivity$3(final SelravoRespondActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.chatList != null && activity.chatList.size() > 5) {
            activity.recyclerView.smoothScrollToPosition(activity.chatList.size() - 1);
        }
    }
}
