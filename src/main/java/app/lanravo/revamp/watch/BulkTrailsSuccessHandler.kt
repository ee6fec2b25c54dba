/*
 * Success callback for a bulk trails request. It wraps the WatchResponse in LoadingState.Success
 * and posts it with postValue, so observers get it on the main thread.
 */
package app.lanravo.revamp.watch

import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.util.common.LoadingState

class BulkTrailsSuccessHandler(private val bulkTrailsResponseState: MutableLiveData<LoadingState<WatchResponse>>):
    (WatchResponse) -> Unit{
    override fun invoke(it: WatchResponse) {
        bulkTrailsResponseState.postValue(LoadingState.Success(it))
    }
}
