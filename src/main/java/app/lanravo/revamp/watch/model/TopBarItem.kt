/*
 * A top bar item with an optional event, URL and icon; by default no login is needed and the click
 * action is INTERNAL_WEB.
 */
package app.lanravo.revamp.watch.model

data class TopBarItem(
    val event : String? = null,
    val url : String? = null,
    val iconUrl : String? = null,
    val loginNeeded : Boolean = false,
    val clickAction: ClickAction = ClickAction.INTERNAL_WEB
)
