/*
 * Groups five bottom-bar items, each defaulting to an item whose fields are all null.
 */
package app.lanravo.revamp.watch.model

data class BottomBar(
    val home: BottomBarItem = BottomBarItem(),
    val discoverShop: BottomBarItem = BottomBarItem(),
    val notification: BottomBarItem = BottomBarItem(),
    val create: BottomBarItem = BottomBarItem(),
    val user: BottomBarItem = BottomBarItem()
)
