/*
 * Tracks an app session each time an event is processed. With no stored session, the event opens
 * one. A gap longer than the configured timeout closes the session and opens a new one, and a
 * shorter gap over one second counts as an interruption. The event time is then stored and saved,
 * and any throwable goes to ExceptionShield instead of escaping run.
 */
package obfuscated

import android.content.Context

import com.facebook.FacebookSdk

class SessionUpdateTask(
    val eventTime: Long,
    val applicationId: String,
    val appContext: Context,
) : Runnable {

    override fun run() {
        if (ExceptionShield.isReported(this)) return
        try {
            val lastEventTime = SessionStore.sessionInfo?.lastEventTime
            if (SessionStore.sessionInfo == null) {
                SessionStore.sessionInfo = SessionInfo(this.eventTime, null)
                SessionLogger.start(this.applicationId, SessionStore.sessionKey, this.appContext)
            } else if (lastEventTime != null) {
                val safeEventTime = this.eventTime
                val timeDiff = safeEventTime - lastEventTime
                val settings = AppSettingsProvider.getAppSettings(FacebookSdk.getApplicationId())
                // Event times are in milliseconds, so with the fallback of 60 seconds a 75000 ms
                // gap ends the session, while a 5000 ms gap only increments interruptionCount.
                val timeoutSeconds = settings?.sessionTimeoutSeconds ?: 60
                if (timeDiff > timeoutSeconds * 1000) {
                    // The old session is ended before sessionInfo is replaced, so the lines after
                    // this block stamp and save the new one.
                    SessionLogger.end(this.applicationId, SessionStore.sessionInfo, SessionStore.sessionKey)
                    SessionLogger.start(this.applicationId, SessionStore.sessionKey, this.appContext)
                    SessionStore.sessionInfo = SessionInfo(safeEventTime, null)
                } else if (timeDiff > 1000) {
                    val sessionInfo = SessionStore.sessionInfo
                    if (sessionInfo != null) {
                        sessionInfo.interruptionCount++
                    }
                }
            }
            SessionStore.sessionInfo?.lastEventTime = this.eventTime
            SessionStore.sessionInfo?.save()
        } catch (throwable: Throwable) {
            ExceptionShield.recordException(throwable, this)
        }
    }
}
