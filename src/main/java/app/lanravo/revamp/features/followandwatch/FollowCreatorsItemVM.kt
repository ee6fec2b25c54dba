/*
 * Holds the bindable state of one creator row and turns a tap into a follow or unfollow callback.
 * init must run before any tap, since personYouMayFollow is lateinit; the adapter calls it on
 * every bind. Follower counts are shown in short form, so 1500 becomes "1K Followers".
 */
package app.lanravo.revamp.features.followandwatch

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

class FollowCreatorsItemVM(val callback: FollowCreatorsItemCallback) {
    val isFollowing = ObservableBoolean(false)
    val creatorName = ObservableField("")
    val numberOfFollowers = ObservableField("")
    val creatorImageUrl = ObservableField("")

    lateinit var userId: String
    lateinit var personYouMayFollow: PersonYouMayFollow

    private fun calculateFollowerString(numOfFollowers: String): String {
        // Non-numeric or blank counts fall back to 0 and show as "0 Followers".
        return "${getFormattedNumber(numOfFollowers.trim().toLongOrNull() ?: 0L)} Followers"
    }

    // Abbreviates counts of 1000 and more with a K, M, G, T, P or E suffix
    private fun getFormattedNumber(number: Long): String {
        if (number < 1000) {
            return "" + number
        }
        // exp is the power of 1000. For 1500, ln 1500 / ln 1000 is about 1.06, so exp is 1 and the
        // result is "1K". For 2500000, exp is 2 and the result is "2M". The division truncates, so
        // 1999 also shows as "1K".
        val exp = (ln(number.toDouble()) / ln(1000.0)).toInt()
        return String.format(Locale.US, "%d%c", (number / 1000.0.pow(exp.toDouble())).toInt(),
            "KMGTPE"[exp - 1])
    }

    fun init(personYouMayFollow: PersonYouMayFollow) {
        creatorName.set(personYouMayFollow.userName)
        numberOfFollowers.set(calculateFollowerString(personYouMayFollow.countFollowers ?: "0"))
        creatorImageUrl.set(personYouMayFollow.userAvatar)
        userId = personYouMayFollow.userId
        this.personYouMayFollow = personYouMayFollow
        isFollowing.set(personYouMayFollow.isFollowing)
    }

    fun onFollowUnFollowClicked() {
        // Chooses the callback from the state set in init, so the owner receives the item as it
        // was bound.
        if (isFollowing.get()) {
            callback.onUnFollowClicked(personYouMayFollow)
        } else {
            callback.onFollowClicked(personYouMayFollow)
        }
    }
}
