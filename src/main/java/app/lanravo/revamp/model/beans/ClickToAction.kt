/*
 * Describes an ad's click target; omitted arguments default to null strings, an EXTERNAL action
 * and a BUTTON type.
 */
package app.lanravo.revamp.model.beans

import app.lanravo.revamp.watch.model.ClickAction
import app.lanravo.revamp.watch.model.ClickType

data class ClickToAction(
    val url: String? = null,
    val displayName: String? = null,
    val tracker: String? = null,
    val clickAction: ClickAction = ClickAction.EXTERNAL,
    val type: ClickType = ClickType.BUTTON
)
