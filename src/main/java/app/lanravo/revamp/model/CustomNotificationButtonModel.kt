/*
 * Holds the label, target screen and ids for one notification button.
 */
package app.lanravo.revamp.model

data class CustomNotificationButtonModel(
    val text: String,
    val screenType: String,
    val targetId: String,
    val feedConfigId: String
)
