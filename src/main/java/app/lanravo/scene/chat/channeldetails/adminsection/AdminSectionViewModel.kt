/*
 * Loads a channel's attachments and participants from ChannelRepository, changes participant roles
 * and removes participants, and reports each result as a LiveDataEvent in MutableLiveData. The
 * caller must set channelId and channelDetails before any call, because both are lateinit. Results
 * are delivered with postValue, so repository callbacks may arrive on any thread. After a
 * successful role change or removal, the local channelDetails.participants list is patched and
 * getParticipants runs again, so the fragment's lists refresh without reloading the channel.
 */
package app.lanravo.scene.chat.channeldetails.adminsection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.Participant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.AttachmentDetails
import obfuscated.AttachmentType
import obfuscated.ChannelRepository
import obfuscated.LiveDataEvent
import obfuscated.ParticipantDetails
import obfuscated.ParticipantRole
import obfuscated.ResultListener

@HiltViewModel
class AdminSectionViewModel @Inject constructor(
    private val repository: ChannelRepository
) : ViewModel() {

    /**
     * Requests one page restricted to the five listed attachment types; only success is handled,
     * so a failed request posts nothing.
     */
    fun getAttachments(offset: Int, limit: Int) {
        repository.getAttachments(
            channelId,
            offset,
            limit,
            AttachmentType.IMAGE.key,
            AttachmentType.FILE.key,
            AttachmentType.LINK.key,
            AttachmentType.AUDIO.key,
            AttachmentType.VIDEO.key,
            listener = object : ResultListener<AttachmentDetails> {
                override fun onSuccess(data: AttachmentDetails) {
                    attachmentDetails.postValue(LiveDataEvent(data))
                }
            })
    }

    /**
     * Splits the fetched participants into admin and subscriber lists and posts them for the
     * fragment's two adapters.
     */
    fun getParticipants() {
        repository.getParticipants(
            channelId,
            object : ResultListener<List<Participant>> {
                override fun onSuccess(data: List<Participant>) {
                    val onlyParticipants = buildParticipantDetails(data)
                    participantDetails.postValue(
                        LiveDataEvent(onlyParticipants)
                    )

                }
            })
    }

    /**
     * Places owners first and then admins, each in input order, and keeps subscribers separate;
     * other roles are dropped. For example, [S1, A1, O1, S2] gives admins [O1, A1] and subscribers
     * [S1, S2].
     */
    private fun buildParticipantDetails(participantList: List<Participant>): ParticipantDetails {
        val admin = mutableListOf<Participant>()

        val owners =
            participantList.filter { it.role == ParticipantRole.OWNER }
        if (owners.isNotEmpty()) {
            admin.addAll(owners)
        }

        val administrators =
            participantList.filter { it.role == ParticipantRole.ADMIN }
        if (administrators.isNotEmpty()) {
            admin.addAll(administrators)
        }

        val subscribers =
            participantList.filter { it.role == ParticipantRole.SUBSCRIBER }


        // The total comes from the local channelDetails list, not from the fetched data, so it
        // reflects the local patches made after updates and removals.
        val total_size=channelDetails.participants.size
        return ParticipantDetails(total_size, admin, subscribers)
    }

    fun updatePrivacy(
        participants: List<String>,
        privacy: ParticipantRole
    ) {
        // On success, posts the result, patches each matching participant's role locally and
        // refetches; on failure, posts a fixed message so the fragment still closes its dialog.
        repository.updatePrivacy(
            privacy,
            participants,
            listener = object : ResultListener<ChannelPrivacy> {
                override fun onSuccess(data: ChannelPrivacy) {
                    privacyResult.postValue(LiveDataEvent(data))
                    participants.forEach {
                        // An id with no matching local participant is skipped silently.
                        channelDetails.participants.find { participant ->
                            participant.id == it
                        }?.role = privacy
                    }
                    getParticipants()
                }

                override fun onFailure(code: Int, msg: String) {
                    privacyResult.postValue(LiveDataEvent(ChannelPrivacy("An error has occurred")))
                }
            })
    }

    fun removeParticipants(participants: List<String>) {
        repository.removeParticipants(
            participants,
            listener = object : ResultListener<ChannelPrivacy> {
                override fun onSuccess(data: ChannelPrivacy) {
                    privacyResult.postValue(LiveDataEvent(data))
                    // This is the same object, not a copy, so removeIf changes
                    // channelDetails.participants in place; that list must be mutable at runtime
                    // for the cast to succeed.
                    val copyChannelDetails = channelDetails
                    participants.forEach({
                        (copyChannelDetails.participants as MutableList).removeIf { participant ->
                            participant.id == it
                        }
                    })
                    channelDetails = copyChannelDetails
                    // The refetch rebuilds the lists, and the total now counts the reduced local
                    // list.
                    getParticipants()
                }

                override fun onFailure(code: Int, msg: String) {
                    privacyResult.postValue(LiveDataEvent(ChannelPrivacy("An error has occurred")))
                }
            })
    }

    /**
     * Set by the fragment before it triggers any fetch.
     */
    lateinit var channelId: String

    /**
     * Each stream wraps its payload in a LiveDataEvent; the fragment acts only when get() returns
     * a non-null value.
     */
    val attachmentDetails = MutableLiveData<LiveDataEvent<AttachmentDetails?>>()
    val participantDetails = MutableLiveData<LiveDataEvent<ParticipantDetails?>>()
    val privacyResult = MutableLiveData<LiveDataEvent<ChannelPrivacy?>>()
    val participants = mutableListOf<Participant?>()
    lateinit var channelDetails: ChannelDetails

}
