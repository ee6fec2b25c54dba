package obfuscated

import app.lanravo.scene.friends.FriendsFragment

internal class FriendsInviteCallback(private val fragment: FriendsFragment) :
    LambdaBase(1),
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Guests and logged-out users only get the invite marked pending; nothing else runs.
        if (fragment.sessionState().isGuest() || !fragment.sessionState().isLoggedIn()) {
            var invite = true
            fragment.sessionState().setPendingInvite(invite)
            return
        }
        fragment.hideLoading()
        // !! throws if the fragment was opened without INVITER_USER_ID.
        val inviterId = fragment.requireArguments().getString("INVITER_USER_ID")!!
        // An invite opened by the inviter themself is not sent on.
        if (inviterId == fragment.friendsViewModel().repository.sharedPreferenceHelper.getString("KEY_USER_ID", ""))
            fragment.navigator().onSelfInvite(fragment)
        else
            fragment.friendsViewModel().handleInvite(inviterId, null)
    }
}
