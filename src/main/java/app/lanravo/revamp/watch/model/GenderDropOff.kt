/*
 * Plain data class of drop-off settings: enabled defaults to true, observe time to 0, and the
 * String-keyed notification map to null.
 */
package app.lanravo.revamp.watch.model

data class GenderDropOff(
    val enabled: Boolean? = true,
    val observeTimeInMinutes: Int? = 0,
    val languageDropOffNotificationInfoMap: Map<String, DropOffNotificationInfo>? = null
)
