/*
 * Holds the top bar's items; the list defaults to null when none is given.
 */
package app.lanravo.revamp.watch.model

data class TopBar(
    val topBarItems: List<TopBarItem>? = null
)
