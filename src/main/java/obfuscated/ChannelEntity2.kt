package obfuscated

import androidx.databinding.ObservableField

/**
 * A group row of the chat tab: the channel's cid ("type:id"), name, image, member line and members.
 * The other names the callers read stand for the same values.
 */
data class ChannelEntity2(
    val channelId: String,
    val name: String,
    val imageUrl: String,
    val description: String,
    val members: List<MemberEntity>,
) {
    /** Whether the user has joined the group, bound to the row's join button. */
    val joinState: ObservableField<Boolean> = ObservableField(false)

    val id: String get() = channelId
    val cid: String get() = channelId
    val channelName: String get() = name
    val channelType: String get() = channelId.substringBefore(':', "")
}
