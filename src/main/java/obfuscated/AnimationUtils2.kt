package obfuscated

import app.lanravo.revamp.application.Selravo
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * Request values of the content-tracking call (FetchUserStreakCoroutine), built from the click
 * attribution the screens store in preferences, as ContentTrackingAsyncTask builds them.
 */
object AnimationUtils2 {

    /** A millisecond count as whole seconds; a blank or unreadable count is sent as "0". */
    fun formatDuration(durationMs: String): String =
        TimeUnit.MILLISECONDS.toSeconds(durationMs.trim().toLongOrNull() ?: 0L).toString()

    /**
     * The clickSrc value: "PushNotification" when the click came from a push, else the stored
     * landing page under its server name (unknown values, including empty, pass unchanged).
     */
    fun getClientInfo(): String {
        val source = PrefsUtil.getValue(Selravo.getContext(), "KEY_CONTENT_TRACKING_NOTIFICATION_SOURCE", "").toString()
        if (source.equals("PushNotification", ignoreCase = true)) return "PushNotification"
        return when (val page = PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_LANDING_PAGE", "").toString()) {
            "home_following" -> "following"
            "home_featured" -> "trending"
            "search_page" -> "search"
            "profile" -> "userProfile"
            "bucket_list", "discover", "collection_trails" -> "custom"
            else -> page
        }
    }

    /** The descCheck values: the stored comma-separated click element ids, URL-decoded. */
    fun getClientTags(): Array<String> {
        val element = PrefsUtil.getValue(Selravo.getContext(), "KEY_CONTENT_TRACKING_CLICK_ELEMENT", "").toString()
        if (element.isBlank()) return emptyArray()
        val decoded = try { URLDecoder.decode(element, "UTF-8") } catch (e: Exception) { element }
        return decoded.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
    }
}
