package obfuscated

/**
 * Values of the "health_alarm_page_type" extra of HealthMilestoneBaseActivity: 1 is the set-up
 * flow opened from the rewards page (ALARM_FLOW), 2 is the ringing alarm opened from its
 * notification.
 */
object PageTypeKeys {
    const val ALARM_FLOW = "alarm_flow"
    const val ALARM_RINGING = "alarm_ringing"

    @JvmStatic
    fun pageTypeKey(type: Int): String = if (type == 1) ALARM_FLOW else ALARM_RINGING
}
