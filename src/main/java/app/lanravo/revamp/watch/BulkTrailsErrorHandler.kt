/*
 * Error callback for a bulk trails request. It wraps the Throwable in LoadingState.Failure and
 * posts it with postValue, so it can run on any thread.
 */
package app.lanravo.revamp.watch

import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.util.common.LoadingState

class BulkTrailsErrorHandler(private val bulkTrailsResponseState: MutableLiveData<LoadingState<WatchResponse>>):
    (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        bulkTrailsResponseState.postValue(LoadingState.Failure(it))
    }
}
