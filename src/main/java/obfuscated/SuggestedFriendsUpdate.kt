/*
 * Coroutine block that turns suggestions off on the friends view model, then hands the failure
 * message to friendsResult as an error state.
 */
package obfuscated

import app.lanravo.scene.chat.ChatModels.GetSuggestedFriendsResponse
import app.lanravo.scene.friends.FriendsViewModel

import kotlinx.coroutines.CoroutineScope

// Publishes the failure message of a suggested-friends request
class SuggestedFriendsUpdate(
    val viewModel : FriendsViewModel,
    val dataResult : ApiResult<GetSuggestedFriendsResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {
        viewModel.suggestionsEnabled = false
        // The cast requires dataResult to be a Failure; a Success throws here.
        viewModel.friendsResult.l(ViewState.Error(( dataResult as ApiResult.Failure<*> ).message))
    }
}
