/*
 * Handles a loaded WatchResponse in three steps. It stores the next token as the repository's last
 * trail id, then saves the feed config card name in UserSession. Finally it hands a
 * ViewState.Success wrapping the response to downloadMoreResponseState through l.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.WatchResponse
import kotlin.jvm.internal.Lambda

internal class WatchResponseHandler2(
    private val repo: WatchRepository,
    private val categoryId: Int,
    private val downloadMoreResponseState: MutableLiveData<ViewState<WatchResponse>>
) : Lambda<Unit>(1), Function1<WatchResponse?, Unit> {
    override fun invoke(response: WatchResponse?) {
        // A null response throws here, before any state is changed.
        repo.setLastTrailId(response!!.nextToken)

        // For category 7 only, the same token is also written through Selravo.helper.
        if (categoryId == 7) {

            Selravo.helper.clearSession().lastValue = response!!.nextToken

        }
        UserSession.setFeedConfigCardName(response!!.feedConfigCardName)
        val viewState =
            ViewState.Success<WatchResponse>(response)
        downloadMoreResponseState.l(viewState)
    }
}
