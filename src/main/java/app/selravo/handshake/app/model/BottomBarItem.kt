/*
 * Icon description for one bar slot; every field is nullable and defaults to null.
 */
package app.selravo.handshake.app.model

data class BottomBarItem(
    val iconName: String? = null,
    val iconType: String? = null,
    val iconUrlDefault: String? = null,
    val iconUrlDefault2: String? = null,
    val iconUrlSelected: String? = null,
)
