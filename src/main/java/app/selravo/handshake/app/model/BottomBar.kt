/*
 * Groups one BottomBarItem per bar slot; each defaults to an item whose fields are all null, so no
 * slot is ever null.
 */
package app.selravo.handshake.app.model

data class BottomBar(
    val home: BottomBarItem = BottomBarItem(),
    val discoverShop: BottomBarItem = BottomBarItem(),
    val notification: BottomBarItem = BottomBarItem(),
    val create: BottomBarItem = BottomBarItem(),
    val user: BottomBarItem = BottomBarItem(),
    val selravoTvPage: BottomBarItem = BottomBarItem(),
)
