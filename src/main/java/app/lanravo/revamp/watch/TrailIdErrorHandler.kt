/*
 * Error callback for a trail-id request. It posts LoadingState.Failure to the LiveData that
 * otherwise carries the raw Retrofit Response wrapped in Success.
 */
package app.lanravo.revamp.watch

import androidx.lifecycle.MutableLiveData
import app.lanravo.util.common.LoadingState
import retrofit2.Response
import app.lanravo.revamp.watch.model.WatchResponse

class TrailIdErrorHandler(
    private val trailIdResponseState: MutableLiveData<LoadingState<Response<WatchResponse>>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        trailIdResponseState.postValue(LoadingState.Failure(it))
    }
}
