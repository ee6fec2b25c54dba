/*
 * Success listener shared by two tasks and chosen by id. Id 0 starts an app update; any other id
 * schedules a topic sync for Firebase Messaging.
 */
package obfuscated;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class SuccessListener2 implements SuccessListener, OnSuccessListener {
    public final int id;
    public final Object target;

    public SuccessListener2(Object target, int id) {
        super();
        this.id = id;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        switch(this.id) {
            case 0: {
                AppUpdatePrompt prompt = (AppUpdatePrompt) this.target;
                UpdateInfo info = (UpdateInfo) result;
                // Availability 2 is not enough on its own. An update intent for options type 1
                // must also exist before startUpdate is called.
                if(info.getAvailability() == 2 && info.getUpdateIntent(UpdateOptions.forType(1)) != null) {
                    prompt.startUpdate(info, true);
                }

                return;
            }
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TopicSyncManager manager = (TopicSyncManager) result;
                if(messaging.g.b() && manager.store.peekOperation() != null) {
                    boolean syncRunning;
                    // syncRunning is read under the manager's lock. A sync with delay 0 is
                    // scheduled only when none is running, so a pending operation never starts a
                    // second sync.
                    synchronized (manager) {
                        syncRunning = manager.syncRunning;
                    }
                    if(!syncRunning) {
                        manager.scheduleSync(0L);
                    }
                }

                return;
            }
        }
    }
}
