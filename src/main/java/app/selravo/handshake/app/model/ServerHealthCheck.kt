/*
 * Server status, online by default, with nullable offline and online times and downtime text.
 */
package app.selravo.handshake.app.model

data class ServerHealthCheck(
    val online: Boolean = true,
    val offlineTill: Long? = null,
    val onlineIn: Long? = null,
    val downtimeText: DowntimeText = DowntimeText(),
)
