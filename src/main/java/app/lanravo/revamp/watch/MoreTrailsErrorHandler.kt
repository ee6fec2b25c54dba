/*
 * Error callback for loading more trails. It posts the Throwable, wrapped in LoadingState.Failure,
 * to the download-more LiveData and can be called from background threads.
 */
package app.lanravo.revamp.watch

import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.util.common.LoadingState

class MoreTrailsErrorHandler(private val downloadMoreResponseState: MutableLiveData<LoadingState<WatchResponse>>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        downloadMoreResponseState.postValue(LoadingState.Failure(it))
    }
}
