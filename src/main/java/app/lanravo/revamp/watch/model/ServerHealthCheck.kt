/*
 * Server status that defaults to online, with two nullable Long fields and a default DowntimeText.
 */
package app.lanravo.revamp.watch.model

data class ServerHealthCheck(
    val online: Boolean = true,
    val offlineTill: Long? = null,
    val onlineIn: Long? = null,
    val downtimeText: DowntimeText = DowntimeText()
)
