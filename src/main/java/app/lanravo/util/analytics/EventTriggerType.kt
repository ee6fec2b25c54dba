/*
 * Auto or manual trigger; its name is sent as the event_trigger_type param on events.
 */
package app.lanravo.util.analytics

enum class EventTriggerType{
    auto,
    manual
}
