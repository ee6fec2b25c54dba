/*
 * Builds the shown member list and delete/leave permissions from the view model, then publishes
 * the new state.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member

fun filterMembers(viewModel: ChannelMembersViewModel, members: List<Member>) {
    val canDelete = viewModel.uiState.value.contains("delete-channel")
    val canLeave = viewModel.uiState.value.contains("leave-channel")
    val filteredList = mutableListOf<Member>()
    for (member in members) {
        // With allowEdit every member stays; otherwise the current user is dropped, e.g. [me, a]
        // becomes [a].
        if (viewModel.allowEdit || !UserUtils.isCurrentUser(member.user)) {
            filteredList.add(member)
        }
    }
    viewModel.currentState = viewModel.currentState.copy(members = filteredList, deleteChannel = canDelete, leaveConversation = canLeave)
    viewModel.mutableStateLiveData.j(viewModel.currentState)
}
