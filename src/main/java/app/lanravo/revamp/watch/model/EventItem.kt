/*
 * Holds an event name defaulting to null and a parameter map that must be passed, though it may be
 * null.
 */
package app.lanravo.revamp.watch.model

data class EventItem(val event_name: String? = null, val event_params: Map<String, String>?)
