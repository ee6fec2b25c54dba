package obfuscated;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/**
 * JobIntentService base of JobNotificationDataService: each piece of work enqueued for it (by
 * JobAlarmReceiver) fetches the local notifications. Written from its subclass.
 */
public abstract class BaseJobIntentService extends JobIntentService {

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        fetchLocalNotifications();
    }

    public abstract void fetchLocalNotifications();
}
