/*
 * Turns a fetched chat channel into the ChannelDetails shown on the channel details screen.
 * loadChannelDetails fetches the channel and works out whether the current user manages it. It
 * then switches to the main dispatcher before buildChannelDetails or the failure branch writes
 * channelDetailsResult. buildChannelDetails maps the channel's fields to observable values,
 * formats the creation date with an ordinal suffix and builds an ordered participant list.
 */
package obfuscated

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.Participant
import app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel
import app.lanravo.scene.chat.getGratifiedMembersCount
import app.lanravo.scene.chat.getMyChannelRole
import app.selravo.R
import io.getstream.chat.android.client.models.Channel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the channel and posts its details, or the failure, to channelDetailsResult.
 */
suspend fun ChannelDetailsViewModel.loadChannelDetails() {
    // A null channelId is passed to the fetch as an empty string.
    when (
        val result =
            repository
                .fetchChannel(channelId ?: "")
    ) {
        is ApiResult.Success -> {
            val channel = result.value
            val myChannelRole = channel.getMyChannelRole()
            val isMyChannel =
                ChannelRoleUtils.isManager(
                    myChannelRole,
                )
            // In both branches, channelDetailsResult is written only on the main dispatcher.
            withContext(Dispatchers.Main) {
                buildChannelDetails(
                    channel = channel,
                    isMyChannel = isMyChannel,
                )
            }
        }

        is ApiResult.Failure -> {
            withContext(Dispatchers.Main) {
                channelDetailsResult.value = Resource2.Failure(result.message)
            }
        }
    }
}

private fun ChannelDetailsViewModel.buildChannelDetails(
    channel: Channel,
    isMyChannel: Boolean,
) {
    val extraData = channel.extraData
    val channelId = channel.cid
    val channelName = ObservableField(channel.name)
    val channelImageUrl = ObservableField(channel.image)
    val channelDescription = ObservableField(extraData.getStringValue("desc"))
    val createdAt = channel.createdAt

    val createdOnLabel =
        if (createdAt == null) {
            ""
        } else {
            // The unpadded day picks the suffix, with 11, 12 and 13 taking "th": day 21 gives
            // "21st", day 12 gives "12th", and day 2 gives "02nd" because the output pattern pads
            // to two digits. A missing creation date gives an empty label.
            val dayPart = SimpleDateFormat("d", Locale.ENGLISH).format(createdAt)
            val dateFormat: DateFormat =
                when {
                    dayPart.endsWith("1") && !dayPart.endsWith("11") -> SimpleDateFormat("dd'st' MMM, yyyy", Locale.ROOT)
                    dayPart.endsWith("2") && !dayPart.endsWith("12") -> SimpleDateFormat("dd'nd' MMM, yyyy", Locale.ROOT)
                    dayPart.endsWith("3") && !dayPart.endsWith("13") -> SimpleDateFormat("dd'rd' MMM, yyyy", Locale.ROOT)
                    else -> SimpleDateFormat("dd'th' MMM, yyyy", Locale.ENGLISH)
                }
            "${ResourceProvider.getString(R.string.label_created_on)} ${dateFormat.format(createdAt)}"
        }

    val subscriberCount = ObservableInt(channel.memberCount)
    val gratifiedMembersCount = ObservableInt(channel.getGratifiedMembersCount())
    val channelUrl = extraData.getStringValue("group_url")
    val privacyType = extraData.getStringValue("privacy_type")
    // Only a privacy_type equal to PRIVATE.key gives PRIVATE; any other value, including a missing
    // one, shows as PUBLIC.
    val privacy =
        ObservableField<ChannelPrivacy>(
            if (privacyType == ChannelPrivacy.PRIVATE.key) {
                ChannelPrivacy.PRIVATE
            } else {
                ChannelPrivacy.PUBLIC
            },
        )
    val createdBy = channel.createdBy
    // Map members to Participant
    val participants =
        channel.members.map { member ->
            val id = member.userId
            val avatar = member.user.image
            val name =
                if (UserUtils.isCurrentUser(member.user)) {
                    "You"
                } else {
                    ChannelDetailsViewModel.resolveDisplayName(member.user.name) ?: ""
                }
            // The creator is OWNER whatever their stored role; other members are ADMIN only when
            // their channel role matches ADMIN.roleId.
            val role =
                if (member.userId == createdBy.id) {
                    MemberRole.OWNER
                } else {
                    if (member.channelRole == MemberRole.ADMIN.roleId) MemberRole.ADMIN else MemberRole.SUBSCRIBER
                }
            Participant(id, avatar, name, role)
        }.toMutableList()

    // A creator missing from the member list is added as OWNER, so the list always contains the
    // owner.
    if (!participants.map { it.id }.contains(createdBy.id)) {
        participants.add(
            Participant(
                createdBy.id,
                createdBy.image,
                if (UserUtils.isCurrentUser(createdBy)) {
                    "You"
                } else {
                    ChannelDetailsViewModel.resolveDisplayName(createdBy.name) ?: ""
                },
                MemberRole.OWNER,
            ),
        )
    }

    // The current user is taken out and put back at the top after sorting
    val isYou =
        participants
            .singleOrNull {
                it.name == "You"
            }.also {
                // singleOrNull gives null when no entry, or more than one, is named "You"; in that
                // case nothing is removed or moved to the top.
                if (it != null) {
                    participants.remove(it)
                }
            }

    // sortBy is stable and puts false before true, so owners and admins come first and each group
    // keeps its member order.
    participants.sortBy {
        !(it.role == MemberRole.ADMIN || it.role == MemberRole.OWNER)
    }

    if (isYou != null) {
        participants.add(0, isYou)
    }

    val channelDetails =
        ChannelDetails(
            id = channelId,
            name = channelName,
            avatar = channelImageUrl,
            description = channelDescription,
            createdAt = createdOnLabel,
            totalMembers = subscriberCount,
            gratifiedUsersCount = gratifiedMembersCount,
            isAdmin = isMyChannel,
            channelLink = channelUrl,
            channelType = privacy,
            participants = participants,
        )
    // The value is published on the caller's dispatcher, which loadChannelDetails sets to the main
    // one.
    channelDetailsResult.value = Resource2.Success(channelDetails)
}
