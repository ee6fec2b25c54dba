/*
 * Sends every log level through one method into Crashlytics. Levels are not told apart: each call
 * becomes a "[tag] message" breadcrumb queued on the reporting controller with its time since
 * Crashlytics started, and a cause is also recorded as an exception.
 */
package obfuscated

object CrashLogger : Logger4 {

    val crashlytics = Crashlytics.getInstance()
    fun logInternal(
            tag: Any? = null,
            message: String? = null,
            cause: Throwable? = null
    ) {
        // Only String tags containing "Chat" are dropped; tags of other types are never filtered
        // here.
        if (tag is String && tag.contains("Chat")) return

        if (tag == null && message == null && cause == null) return

        // Null parts become empty text, so tag "Net" with no message gives "[Net] ".
        val t = "[${tag ?: ""}] ${message ?: ""}"

        val crashlyticsCore = crashlytics.core
        val currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.initTimeMillis
        val breadcrumbHandler = crashlyticsCore.reportingController
        breadcrumbHandler.taskQueue.enqueue(LogEntryTask(breadcrumbHandler, currentTimeMillis, t))
        if (cause != null) crashlytics.recordException(cause)
    }

    override fun logVerbose(tag: Any, message: String) = logInternal(tag, message)

    override fun logErrorWithCause(tag: Any, message: String, cause: Throwable) =
        logInternal(tag, message, cause)

    override fun logThrowable(tag: Any, cause: Throwable) =
        logInternal(tag, cause = cause)

    override fun logDebug(tag: Any, message: String) = logInternal(tag, message)

    override fun logWarning(tag: Any, message: String) = logInternal(tag, message)

    override fun logInfo(tag: Any, message: String) = logInternal(tag, message)
}
