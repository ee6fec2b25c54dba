package obfuscated

/**
 * The screens HealthAlarmNavigator shows, in the order of its navigateTo branches; the activity
 * names them by their number (1 = HEALTH_ALARM_SETUP_SHEET ... 9 = MILESTONE_COMPLETION_SHEET).
 */
enum class FragmentState {
    HEALTH_ALARM_SETUP_SHEET,
    HEALTH_ALARM_SETUP_SHEET_VIEW,
    HEALTH_ALARM_CANCEL_CONFIRM,
    HEALTH_ALARM_VIEW_SHEET_FROM_HOME_PAGE,
    HEALTH_ALARM_CANCELLED,
    HEALTH_ALARM_VIEW_SHEET,
    HEALTH_ALARM_SNOOZE,
    MILESTONE_AND_STREAK_SHEET,
    MILESTONE_COMPLETION_SHEET
}
