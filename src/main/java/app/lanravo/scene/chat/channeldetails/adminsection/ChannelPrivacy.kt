package app.lanravo.scene.chat.channeldetails.adminsection

/**
 * The result of an admin action on a group's members (promote, dismiss, remove), under the name the admin section's
 * view model gives it: the message the screen shows. Written from its callers (`ChannelPrivacy(message)`, read as
 * `message`); the group privacy kinds of the same name (obfuscated.ChannelPrivacy) are another class.
 */
data class ChannelPrivacy(val message: String?)
