/*
 * Keys for event parameter maps; Analytics writes entries' names into commonParams and event
 * params, so each key is sent as the entry's exact name.
 */
package app.selravo.analytics

internal enum class AnalyticsParams {
    session_start_source, session_end_source, session_id, session_start_time,
    existing_user_id, new_user_id, user_id,
    event_type, gender_selected, age_selected, trail_id, trail_type, position, category_id,
    reason, channel, status, stars, lastvalue, newvalue, success, page, action, error,
    referrer, user, banner_id, collection_id, collection, rank, search_value, login_type, ad_id,
    message
}
