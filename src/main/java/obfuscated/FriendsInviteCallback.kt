package obfuscated

import app.lanravo.scene.friends.FriendsFragment

internal class FriendsInviteCallback(private val fragment: FriendsFragment) :
    LambdaBase<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Guests and logged-out users only get the invite marked pending; nothing else runs.
        // Logged in = the app's signed-in flag (UserAuthViewModel.isLoggedIn() answers whether the session is a guest's).
        if (fragment.asyncHelper.isGuestMode() || !DeviceInfo4.isLoggedIn()) {
            var invite = true
            fragment.arguments?.putBoolean("PENDING_INVITE", invite)
            return
        }
        fragment.loadingDialog.dismiss()
        // !! throws if the fragment was opened without INVITER_USER_ID.
        val inviterId = fragment.requireArguments().getString("INVITER_USER_ID")!!
        // An invite opened by the inviter themself is not sent on.
        if (inviterId == DeviceInfo4.getUserId())
            fragment.friendsViewVisibilityHandler.updateVisibility(fragment)
        else
            fragment.friendsViewModel.sendFriendRequest(inviterId, null)
    }
}
