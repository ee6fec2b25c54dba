/*
 * Holds the parcelable data for a channel's details. ChannelDetails keeps its editable fields in
 * observable wrappers so that bound views follow changes, builds a subtitle from its counts, and
 * carries the Participant list, whose role is changed by copying an entry.
 */
package app.lanravo.scene.chat.channeldetails

import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import kotlinx.android.parcel.Parcelize
import obfuscated.AppUtils2
import obfuscated.ChannelPrivacy
import obfuscated.MemberRole

class ChannelDetailsModels {
    @Parcelize
    data class ChannelDetails(val id: String, var name: ObservableField<String>, var avatar: ObservableField<String>,
                              var description: ObservableField<String>, val createdAt: String,
                              var totalMembers: ObservableInt, val gratifiedUsersCount: ObservableInt,
                              val isAdmin: Boolean, val channelLink: String,
                              val channelType: ObservableField<ChannelPrivacy>,
                              val participants: List<Participant>) : Parcelable {

        /**
         * Admins get only createdAt. Everyone else gets createdAt, a pipe, then
         * gratifiedUsersCount passed through formatCountTwoDecimals and followed by " members";
         * totalMembers is not read here.
         */
        fun getSubtitle(): String {
            return if (isAdmin) {
                createdAt
            } else {
                "$createdAt | ${AppUtils2.formatCountTwoDecimals(gratifiedUsersCount.get())} members"
            }
        }
    }

    @Parcelize
    data class Participant(val id: String, val profileImageUrl: String, val name: String, var role: MemberRole) : Parcelable {
        companion object {
            @JvmStatic
            fun withRole(item: Participant, role: MemberRole): Participant {
                return item.copy(role = role)
            }
        }
    }
}
