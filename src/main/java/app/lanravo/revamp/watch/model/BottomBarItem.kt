/*
 * Describes one item's icon; every field is optional and defaults to null.
 */
package app.lanravo.revamp.watch.model

data class BottomBarItem(
    val iconName: String? = null,
    val iconType: String? = null,
    val iconUrlDefault: String? = null,
    val iconUrlSelected: String? = null
)
