/*
 * Names of events the analytics code records about itself, passed on through their enum name.
 */
package app.selravo.analytics

internal enum class AnalyticsEvents {
    sesssion_start,
    session_end,
    analytics_init,
    user_id_update,
    analytics_overflow
}
