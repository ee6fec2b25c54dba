/*
 * Turns a trail-id Retrofit Response into a loading state. The result is Success only when the
 * body holds at least one trail, and Failure otherwise.
 */
package app.lanravo.revamp.watch

import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.util.common.LoadingState
import retrofit2.Response

class TrailIdResponseHandler(
    private val trailIdResponseState: MutableLiveData<LoadingState<Response<WatchResponse>>>
) : (Response<WatchResponse>) -> Unit {
    override fun invoke(it: Response<WatchResponse>) {
        // A null body, null trails or an empty list all count as size 0, so an error response with
        // no body also becomes Failure.
        val responseSize = it.body()?.trails?.size ?: 0
        if (responseSize == 0) {
            trailIdResponseState.postValue(
                LoadingState.Failure(Throwable("null response recieved")))
        } else
            trailIdResponseState.postValue(
                LoadingState.Success(it))
    }

}
