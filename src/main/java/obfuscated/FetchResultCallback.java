/*
 * Runs after a remote config fetch task and records its outcome through the handler's metadata
 * client. A successful fetch stores status -1 together with the fetch time in milliseconds. A
 * throttling exception stores 2, any other exception stores 1, and a failed task with no exception
 * stores nothing. The task is returned unchanged, so the continuation chain sees the same result.
 */
package obfuscated;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;

public final class FetchResultCallback implements Continuation {

    public final ConfigFetchHandler configFetchHandler;
    public final Date fetchTime;

    public FetchResultCallback(ConfigFetchHandler b, Date date) {
        super();
        this.configFetchHandler = b;
        this.fetchTime = date;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler handler = this.configFetchHandler;
        Date fetchTime = this.fetchTime;
        if (task.isSuccessful()) {
            ConfigMetadataClient metadataClient = handler.h;
            // Each of the three writes is made while holding the monitor of metadataClient.b.
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    ConfigMetadataClient metadataClient = handler.h;
                    synchronized (metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigMetadataClient metadataClient = handler.h;
                    synchronized (metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
}
