/*
 * Matches a channel participant whose name is exactly "You", compared case-sensitively.
 */
package obfuscated

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels

internal object IsYouParticipantFilter : (ChannelDetailsModels.Participant) -> Boolean {
    override fun invoke(participant: ChannelDetailsModels.Participant): Boolean = participant.name == "You"
}
