/*
 * Runs after an earlier task and decides whether a config fetch is skipped, throttled or started.
 * The outcome is then chained to FetchResultCallback on configFetchHandler.c. The handler's d
 * clock gives the current time, and its h client gives both the stored last fetch time and a
 * throttle end time. Only when neither check stops the fetch are the getId() and a() tasks started
 * and handed to InstallationFetchContinuation.
 */
package obfuscated;

import android.text.format.DateUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConfigFetchContinuation implements Continuation {

    public final ConfigFetchHandler configFetchHandler;

    public final long minimumFetchIntervalSeconds;

    public ConfigFetchContinuation(ConfigFetchHandler configFetchHandler, long minimumFetchIntervalSeconds) {
        this.configFetchHandler = configFetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public final Object then(Task task) {
        Date validLastSuccessfulFetchTime;
        ConfigFetchHandler configFetchHandler = this.configFetchHandler;
        long minimumFetchIntervalSeconds = this.minimumFetchIntervalSeconds;
        Objects.requireNonNull(configFetchHandler);
        // Read once, so every comparison and both continuations use the same instant.
        Date currentTime = new Date(configFetchHandler.d.currentTimeMillis());
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadataClient = configFetchHandler.h;
            Objects.requireNonNull(metadataClient);
            // A missing key gives -1.
            Date lastSuccessfulFetchTime = new Date(metadataClient.a.getLong("last_fetch_time_in_millis", -1L));
            // Example: a last fetch at 1,000,000 ms and a 60 s interval give a limit of 1,060,000.
            // A current time of 1,030,000 then returns a status 2 response with no fetch. The
            // check is skipped when the stored time equals ConfigMetadataClient.d.
            if (!lastSuccessfulFetchTime.equals(com.google.firebase.remoteconfig.internal.ConfigMetadataClient.d) && currentTime.before(new Date(lastSuccessfulFetchTime.getTime() + TimeUnit.SECONDS.toMillis(minimumFetchIntervalSeconds)))) {
                return Tasks.forResult(new ConfigFetchHandler.FetchResponse(2, null, null));
            }
        }
        Date lastSuccessfulFetchTime2 = configFetchHandler.h.a().b;
        // Only an end time still ahead of now blocks the fetch.
        if (currentTime.before(lastSuccessfulFetchTime2)) {
            validLastSuccessfulFetchTime = lastSuccessfulFetchTime2;
        } else {
            validLastSuccessfulFetchTime =
                    null;
        }

        Task forException;
        if (validLastSuccessfulFetchTime != null) {
            long throttledEndTime = validLastSuccessfulFetchTime.getTime();
            // The remaining wait is converted to seconds and formatted by formatElapsedTime, for
            // example 90 s becomes "01:30". The end time is also carried in the exception.
            forException = Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(String.format("Fetch is throttled. Please wait before calling fetch again: %s", DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(throttledEndTime - currentTime.getTime()))), throttledEndTime));
        } else {
            Task<String> installationIdTask = configFetchHandler.a.getId();
            Task installationAuthTokenTask = configFetchHandler.a.a();

            // whenAllComplete waits for both tasks even if one fails, so the continuation sees
            // both results.
            forException = Tasks.whenAllComplete(installationIdTask, installationAuthTokenTask).continueWithTask(configFetchHandler.c, new InstallationFetchContinuation(configFetchHandler, installationIdTask, installationAuthTokenTask, currentTime));
        }
        return forException.continueWithTask(configFetchHandler.c, new FetchResultCallback(configFetchHandler, currentTime));
    }

}
