/*
 * Holds a participant total alongside separate admin and subscriber lists.
 */
package obfuscated

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels

data class ParticipantDetails(
    val totalParticipants: Int,
    val admins: List<ChannelDetailsModels.Participant>,
    val subscribers: List<ChannelDetailsModels.Participant>
)
