/*
 * One top bar entry with optional strings; by default it needs no login and uses INTERNAL_WEB.
 */
package app.selravo.handshake.app.model

data class TopBarItem(
    val event: String? = null,
    val url: String? = null,
    val iconUrl: String? = null,
    val loginNeeded: Boolean = false,
    val clickAction: ClickAction = ClickAction.INTERNAL_WEB,
)
