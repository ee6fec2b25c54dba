package obfuscated

import javax.inject.Inject

/**
 * The friends onboarding screens' repository (stood nowhere; written from its callers): the signed-in user's name
 * for the screens' greeting, and adding the friends picked on the suggested-friends screen, each as a one-to-one
 * chat, as the friends page's "add friend" does (FriendsViewModel.sendFriendRequest).
 */
class FriendsOnboardingRepo @Inject constructor(val friendRepository: ChatRepository4) {

    fun getUserName(): String = DeviceInfo4.getName()

    suspend fun addFriends(userIds: List<String>) {
        for (userId in userIds) {
            friendRepository.createOneToOneChannel(userId, null)
        }
    }
}
