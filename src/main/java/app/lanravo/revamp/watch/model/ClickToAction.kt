/*
 * Immutable click target whose link, label and tracker default to null, its action to EXTERNAL and
 * its type to BUTTON.
 */
package app.lanravo.revamp.watch.model

import app.selravo.handshake.app.model.ClickAction
import app.selravo.handshake.app.model.ClickType

data class ClickToAction(
    val url: String? = null,
    val displayName: String? = null,
    val tracker: String? = null,
    val clickAction: ClickAction = ClickAction.EXTERNAL,
    val type: ClickType = ClickType.BUTTON
)
